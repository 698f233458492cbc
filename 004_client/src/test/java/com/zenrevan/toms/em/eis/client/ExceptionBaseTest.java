/*
 * Nests one InvalidConfigurationException in another and checks three things taken from the chain:
 * the debug text, the cause's message and the root cause.
 */
package com.zenrevan.toms.em.eis.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrevan.toms.em.eis.client.exception.InvalidConfigurationException;

import org.junit.Test;

public class ExceptionBaseTest {

	@Test
	public void debugInfoAndCauseMessageFollowTheCauseChain() {
		InvalidConfigurationException inner = new InvalidConfigurationException("port is invalid");
		InvalidConfigurationException outer = new InvalidConfigurationException("EIS Client configuration is invalid.", "file=eisclient.config", inner);

		String info = outer.getDebugInfo();
		assertTrue(info.startsWith("message=EIS Client configuration is invalid. debug info=file=eisclient.config\n    at "));
		assertTrue(info.contains("caused by " + InvalidConfigurationException.class.getName() + " : message=port is invalid\n"));
		// getCauseMessage gives the inner exception's message, not the outer one's.
		assertEquals("port is invalid", outer.getCauseMessage());
		assertEquals(inner, outer.getRootCause());
	}
}

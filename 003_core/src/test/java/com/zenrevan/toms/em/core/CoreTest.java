/*
 * Checks the formats of the four id generators, the int lookups of two type enums, and the debug
 * text ExceptionBase builds from its cause chain.
 */
package com.zenrevan.toms.em.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenrevan.toms.em.core.id.IdGenerator;
import com.zenrevan.toms.em.core.type.EventRuleType;
import com.zenrevan.toms.em.core.type.ParsingType;

import org.junit.Test;

public class CoreTest {

	@Test
	public void idGeneratorFormats() {
		// The plain form is twelve digits, a dot and seven letters or digits; the UUID form puts a
		// lower-case UUID after the dot instead.
		assertTrue(IdGenerator.generate().matches("\\d{12}\\.[A-Za-z0-9]{7}"));
		assertTrue(IdGenerator.generateUUID().matches("\\d{12}\\.[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));
		assertTrue(IdGenerator.generateShortId().matches("\\d{4}[A-Za-z0-9]{4}"));
		assertTrue(IdGenerator.generateMediumId().matches("[A-Za-z0-9]{2}\\d{8}[A-Za-z0-9]{2}"));
	}

	@Test
	public void typeValueOfIntKnownAndUnknown() {
		assertEquals(EventRuleType.RECURR, EventRuleType.valueOf(3));
		assertEquals(ParsingType.SNMP, ParsingType.valueOf(ParsingType.SNMP.getValue()));
		try {
			// An unknown value is expected to fail with an AssertionError that names the value,
			// not with an exception.
			EventRuleType.valueOf(6);
			fail("unknown value accepted");
		} catch (AssertionError e) {
			assertEquals("Unknown event rule type : 6", e.getMessage());
		}
	}

	@Test
	public void debugInfoFollowsTheCauseChain() {
		Exception cause = new IllegalStateException("disk full");
		// Built as an anonymous subclass; the third argument is the cause that getDebugInfo and
		// getRootCause follow.
		ExceptionBase e = new ExceptionBase("save fail", "event=E01", cause) {
			private static final long serialVersionUID = 1L;
		};

		String info = e.getDebugInfo();
		assertTrue(info.startsWith("message=save fail debug info=event=E01\n    at "));
		assertTrue(info.contains("caused by java.lang.IllegalStateException : message=disk full\n"));
		assertEquals(cause, e.getRootCause());
		// The short form is expected to have exactly four lines.
		assertEquals(4, e.getDebugInfoShortly().split("\n").length);
	}
}

package com.zenrevan.toms.em.eis.client.biz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenrevan.toms.em.eis.client.biz.impl.EisClientImplJMS;
import com.zenrevan.toms.em.eis.client.biz.impl.EisClientImplTCP;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * stop() while the EIS is absent and the connection checker waits between its reconnect attempts: the checker ends.
 */
public class EisClientStopTest {

	private void stopWhileReconnecting(EisClient client) throws Exception {
		// Nothing listens at the EIS address during this test, so the client starts unconnected.
		assertFalse(client.isConnected());
		// the checker starts after START_DELAY_SECONDS, fails to connect and waits SCHEDULE_MILLISECONDS
		Thread.sleep((EisClient.START_DELAY_SECONDS + 3) * 1000L);

		client.stop();

		// This is true only once stop has shut the scheduler down and the checker's task has
		// returned, within 5 s.
		assertTrue(EisClient.scheduler.awaitTermination(5, TimeUnit.SECONDS));
		assertFalse(client.isConnected());
	}

	@Test
	public void tcpCheckerEndsOnStop() throws Exception {
		stopWhileReconnecting(new EisClientImplTCP());
	}

	@Test
	public void jmsCheckerEndsOnStop() throws Exception {
		stopWhileReconnecting(new EisClientImplJMS());
	}
}

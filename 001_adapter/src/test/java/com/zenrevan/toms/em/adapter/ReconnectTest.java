/*
 * Starts the adapter with no listener on the EIS port and checks that the client is unconnected.
 * It then opens the listener and waits for the client's connection checker to connect. A line
 * appended afterwards must reach the listener, so the send path works after a late connect.
 */
package com.zenrevan.toms.em.adapter;

import static com.zenrevan.toms.em.adapter.TestSupport.append;
import static com.zenrevan.toms.em.adapter.TestSupport.line;
import static com.zenrevan.toms.em.adapter.TestSupport.today;
import static com.zenrevan.toms.em.adapter.TestSupport.waitForThread;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenrevan.toms.em.adapter.TestSupport.EisListener;
import com.zenrevan.toms.em.eis.client.biz.EisClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The adapter started while the EIS is absent: it starts, and the connection checker connects once the EIS is there.
 */
public class ReconnectTest {

	@Test
	public void adapterStartsWithoutTheEisAndConnectsLater() throws Exception {
		File file = new File("events", "EVENT_" + today() + ".dat");
		file.getParentFile().mkdirs();
		// With no lines, append only creates the empty file, which gives the scanner today's file
		// to track.
		append(file);

		Adapter adapter = new Adapter();
		adapter.run();
		EisListener eis = null;
		try {
			assertTrue(waitForThread("FileTracker" + file.getName(), true, 10000));
			EisClient client = EisClient.getInstance();
			assertFalse(client.isConnected());

			eis = new EisListener();
			// The check polls every 500 ms for up to 45 s, since the connection is made on the
			// checker's schedule, not at once.
			long end = System.currentTimeMillis() + 45000;
			while (!client.isConnected() && System.currentTimeMillis() < end) {
				Thread.sleep(500);
			}
			assertTrue(client.isConnected());

			String id = "EVT" + System.nanoTime();
			append(file, line(id, "after reconnect"));
			assertTrue(eis.lines.poll(15, TimeUnit.SECONDS).contains("||" + id + "||3||after reconnect||"));
		} finally {
			adapter.shutDown();
			// eis stays null if opening the listener failed, for example because the port is
			// taken.
			if (eis != null) {
				eis.close();
			}
		}
	}
}

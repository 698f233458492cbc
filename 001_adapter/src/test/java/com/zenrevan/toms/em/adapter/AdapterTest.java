/*
 * Runs the whole adapter in this JVM with the shipped settings and a TCP listener on the EIS port.
 * It then checks which lines appended to today's event file reach the listener, in what form and
 * in what order. The line written before the adapter starts must not arrive, and neither must the
 * line with a wrong field count. The sent ids must appear in the PROC log, and shutting down must
 * end each named thread.
 */
package com.zenrevan.toms.em.adapter;

import static com.zenrevan.toms.em.adapter.TestSupport.append;
import static com.zenrevan.toms.em.adapter.TestSupport.line;
import static com.zenrevan.toms.em.adapter.TestSupport.today;
import static com.zenrevan.toms.em.adapter.TestSupport.waitForThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenrevan.toms.em.adapter.TestSupport.EisListener;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The adapter as it runs with the shipped settings: event file -> FileScanner -> FileTracker -> queue -> EventSender ->
 * EisClient over TCP.
 */
public class AdapterTest {

	@Test
	public void newLinesOfTodaysFileGoToTheEis() throws Exception {
		EisListener eis = new EisListener();
		File file = new File("events", "EVENT_" + today() + ".dat");
		file.getParentFile().mkdirs();
		// This line is written before run(), so the tracker finds it already present; the empty
		// poll at the end expects it not to be sent.
		append(file, line("OLD" + System.nanoTime(), "already there"));

		Adapter adapter = new Adapter();
		adapter.run();
		try {
			// The tracker thread is named FileTracker plus the file name. Appending only after it
			// is alive makes the new lines count as appended.
			assertTrue(waitForThread("FileTracker" + file.getName(), true, 10000));

			String id = "EVT" + System.nanoTime();
			// Four lines go in: a good one, one with three fields that should be dropped, a second
			// good one, and one whose IP field is emptied and whose message holds a single |.
			append(file, line(id, "Interface down"), "BAD||3||wrong field count", line(id + "B", "Interface up"),
					line(id + "C", "up|down").replace("127.0.0.1", ""));

			// line() writes the date as today plus 153000, so the expected time is that moment
			// parsed in the local time zone, in milliseconds since the epoch.
			long time = new SimpleDateFormat("yyyyMMddHHmmss").parse(today() + "153000").getTime();
			String expected = "||" + time + "||web01||web01||NETWORK||ROUTER||LINK||SEOUL||null||null||" + id + "||3||Interface down||";
			assertEquals(expected, eis.lines.poll(15, TimeUnit.SECONDS));
			assertTrue(eis.lines.poll(5, TimeUnit.SECONDS).endsWith("||" + id + "B||3||Interface up||"));
			// an empty field and a single | inside a field are no delimiter
			assertTrue(eis.lines.poll(5, TimeUnit.SECONDS).endsWith("||" + id + "C||3||up|down||"));
			assertNull(eis.lines.poll(1, TimeUnit.SECONDS));

			// The PROC log holds one sent id per line, in sending order.
			String proc = new String(Files.readAllBytes(new File("logs", "PROC-" + file.getName() + ".log").toPath()));
			assertTrue(proc.contains(id + "\n" + id + "B\n" + id + "C\n"));
		} finally {
			adapter.shutDown();
			eis.close();
		}
		assertTrue(waitForThread("FileTracker" + file.getName(), false, 8000));
		assertTrue(waitForThread("FileScanner", false, 8000));
		assertTrue(waitForThread("EventSender", false, 8000));
	}
}

/*
 * Drives FileScanner and FileTracker directly and reads the Events they put on a queue. They use
 * the shipped adapter.config, with its base folder moved to a temporary folder. Each event line
 * carries an id that tells which file or line produced it, so nextId shows what was read. The
 * tests cover which files the scanner picks and reading a file without a date in its name. They
 * also cover FINISHED, which skips ids in the file's PROC log, and the shipped load option, which
 * skips what the file held at start.
 */
package com.zenrevan.toms.em.adapter.handler;

import static com.zenrevan.toms.em.adapter.TestSupport.append;
import static com.zenrevan.toms.em.adapter.TestSupport.isThreadAlive;
import static com.zenrevan.toms.em.adapter.TestSupport.line;
import static com.zenrevan.toms.em.adapter.TestSupport.today;
import static com.zenrevan.toms.em.adapter.TestSupport.waitForThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenrevan.toms.em.core.domain.Event;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * FileScanner and FileTracker with the shipped settings, feeding a queue.
 */
public class EventFileTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private PropertiesConfiguration config;
	private BlockingQueue<Object> queue = new LinkedBlockingQueue<Object>();

	@Before
	public void setUp() throws Exception {
		// The config is loaded from the module's working directory; only the base folder is
		// replaced, and every other key keeps its shipped value.
		config = new PropertiesConfiguration("config/adapter.config");
		config.setProperty("event.file.basedir", folder.getRoot().getPath());
	}

	/**
	 * Waits up to 10 s for the next queued item; a timeout gives null, and any item is taken to be
	 * an Event.
	 */
	private String nextId() throws InterruptedException {
		Object event = queue.poll(10, TimeUnit.SECONDS);
		return event == null ? null : ((Event) event).getSourceId();
	}

	/** the PROC log of that file, emptied */
	private File procLog(File file) {
		// The PROC log lives under logs/ of the working directory, not in the temporary folder.
		// Deleting any log left by an earlier run keeps its ids from suppressing lines.
		File log = new File("logs", "PROC-" + file.getName() + ".log");
		log.getParentFile().mkdirs();
		log.delete();
		return log;
	}

	@Test
	public void scannerTracksOnlyTodaysEventFilesWhileTheyExist() throws Exception {
		// FINISHED makes the lines already in each file count, so a picked file yields its one
		// event without any appending.
		config.setProperty("event.file.loadoption", "FINISHED");
		File todays = new File(folder.getRoot(), "EVENT_" + today() + ".dat");
		// Only the last name has EVENT_, today's date and .dat; the others differ in date, prefix
		// or extension. Each line's id is its file name.
		for (String name : new String[] { "EVENT_19991231.dat", "OTHER_" + today() + ".dat", "EVENT_" + today() + ".txt", todays.getName() }) {
			File file = new File(folder.getRoot(), name);
			procLog(file);
			append(file, line(name, "event of " + name));
		}

		FileScanner scanner = new FileScanner(config, queue);
		scanner.start();
		try {
			assertEquals(todays.getName(), nextId());
			// One second of silence shows that no other file was tracked.
			assertNull(queue.poll(1, TimeUnit.SECONDS));
			assertTrue(isThreadAlive("FileTracker" + todays.getName()));

			// Deleting the file must end its tracker thread within 15 s.
			todays.delete();
			assertTrue(waitForThread("FileTracker" + todays.getName(), false, 15000));
		} finally {
			scanner.kill();
		}
	}

	@Test
	public void trackerOfANameWithoutDateKeepsReading() throws Exception {
		// NONE is the name type for a name with no date in it; the tracker must keep following the
		// file rather than stop.
		config.setProperty("event.file.name.type", "NONE");
		File file = folder.newFile("EVENT_main.dat");
		procLog(file);
		FileTracker tracker = new FileTracker(file, queue, config);
		tracker.start();
		try {
			// The pause lets the tracker do its first read of the empty file before the line is
			// appended.
			Thread.sleep(1000);
			append(file, line("N1", "appended after the first read"));
			assertEquals("N1", nextId());
		} finally {
			tracker.kill();
		}
	}

	@Test
	public void finishedSkipsTheIdsInTheProcLog() throws Exception {
		File file = folder.newFile("FINISHED_" + today() + ".dat");
		config.setProperty("event.file.loadoption", "FINISHED");
		append(file, line("A1", "sent before"), line("B1", "not sent yet"));
		// Listing A1 in the PROC log marks it as sent, so of the two lines only B1 is queued.
		append(procLog(file), "A1");

		FileTracker tracker = new FileTracker(file, queue, config);
		tracker.start();
		try {
			assertEquals("B1", nextId());
			assertNull(queue.poll(1, TimeUnit.SECONDS));
		} finally {
			tracker.kill();
		}
	}

	@Test
	public void lastSkipsTheLinesPresentAtStart() throws Exception {
		File file = folder.newFile("LAST_" + today() + ".dat");
		// Both lines exist before the tracker starts, including one with an empty severity. With
		// the shipped load option neither should be queued, only the line appended afterwards.
		append(file, line("A0", "no severity").replace("||3||", "||||"), line("A1", "present at start"));
		procLog(file);
		FileTracker tracker = new FileTracker(file, queue, config);
		tracker.start();
		try {
			append(file, line("C1", "appended"));
			assertEquals("C1", nextId());
			assertNull(queue.poll(1, TimeUnit.SECONDS));
		} finally {
			tracker.kill();
		}
	}
}

/*
 * Starts the adapter through its main class in a separate JVM, using the running JVM's java binary
 * and classpath. The working directory is a temporary folder, so each relative path the adapter
 * opens resolves inside it. One test gives the adapter no settings and expects it to end by
 * itself. The other copies the shipped settings in, checks the adapter stays up, then creates the
 * stop file and expects a normal end.
 */
package com.zenrevan.toms.em.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The adapter as a process started by its main, in a working folder of its own.
 */
public class AdapterProcessTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * inheritIO lets the child's console output show up in the test output.
	 */
	private Process start() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		return new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), Adapter.class.getName())
				.directory(folder.getRoot()).inheritIO().start();
	}

	@Test
	public void missingSettingsEndItWithMinusOne() throws Exception {
		Process adapter = start();

		assertTrue(adapter.waitFor(20, TimeUnit.SECONDS));
		// On POSIX systems the parent sees an exit status of -1 as 255, since only the low 8 bits
		// are kept.
		assertEquals(255, adapter.exitValue());
	}

	@Test
	public void stopMeEndsItWithZero() throws Exception {
		File config = folder.newFolder("config");
		folder.newFolder("events");
		for (String name : new String[] { "adapter.config", "eisclient.config" }) {
			// The source is relative to the test's own working directory, the module folder, and
			// each file is copied into the temporary one.
			Files.copy(new File("config", name).toPath(), new File(config, name).toPath());
		}
		Process adapter = start();
		// Staying alive after three seconds shows the adapter found its settings.
		Thread.sleep(3000);
		assertTrue(adapter.isAlive());

		new File(config, AdapterConstants.STOP_FILE).createNewFile();

		assertTrue(adapter.waitFor(20, TimeUnit.SECONDS));
		assertEquals(0, adapter.exitValue());
	}
}

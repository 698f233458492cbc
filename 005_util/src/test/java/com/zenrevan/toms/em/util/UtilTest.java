/*
 * Checks PathUtil.getPath, which looks for a folder by name from the classpath upward, including
 * from a classpath folder whose path holds a space. It also checks TimeUtil.isOverTimeInterval on
 * elapsed times around an interval.
 */
package com.zenrevan.toms.em.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.apache.commons.lang.StringUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.slf4j.LoggerFactory;

public class UtilTest {

	private static final long MINUTE = 60 * 1000L;

	@Test
	public void getPathFindsAFolderByNameFromTheClasspathUp() {
		// Run from the module folder, the test expects src to be found there; a backslash in the
		// name is accepted as a separator too.
		assertEquals(new File("src").getAbsoluteFile(), PathUtil.getPath("src").getAbsoluteFile());
		assertEquals(new File("src/main").getAbsoluteFile(), PathUtil.getPath("src\\main").getAbsoluteFile());
		assertNull(PathUtil.getPath("no_such_folder_anywhere"));
	}

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static URL location(Class<?> type) {
		return type.getProtectionDomain().getCodeSource().getLocation();
	}

	@Test
	public void getPathFromAClasspathFolderWithASpaceInItsName() throws Exception {
		// A space in a path appears as %20 in a classpath URL, so this checks that getPath still
		// works from such a folder.
		File root = folder.newFolder("with space");
		File found = new File(root, "found");
		found.mkdir();
		File classes = new File(root, "classes");
		File packageDir = new File(classes, "com/zenrevan/toms/em/util");
		packageDir.mkdirs();
		// Only a copy of PathUtil.class goes into the classes tree under the folder with the
		// space.
		Files.copy(new File(PathUtil.class.getResource("PathUtil.class").toURI()).toPath(), new File(packageDir, "PathUtil.class").toPath());
		// The parent is the system loader's parent, so PathUtil is not found on the test classpath
		// and loads from the copy. The jars holding StringUtils and LoggerFactory are added as
		// well.
		URLClassLoader loader = new URLClassLoader(new URL[] { classes.toURI().toURL(), location(StringUtils.class), location(LoggerFactory.class) },
				ClassLoader.getSystemClassLoader().getParent());

		// The method is called by reflection because the class from this loader is not the test's
		// PathUtil; found sits next to classes, one level up.
		assertEquals(found, loader.loadClass(PathUtil.class.getName()).getMethod("getPath", String.class).invoke(null, "found"));
		loader.close();
	}

	@Test
	public void isOverTimeIntervalOnlyInsideTheSecondInterval() {
		long now = System.currentTimeMillis();

		// With a 10 minute interval, 15 minutes elapsed gives true while 5 and 25 give false, so
		// only times inside the second interval, from 10 to 20 minutes, are expected to count.
		assertTrue(TimeUtil.isOverTimeInterval(now - 15 * MINUTE, 10));
		assertFalse(TimeUtil.isOverTimeInterval(now - 5 * MINUTE, 10));
		assertFalse(TimeUtil.isOverTimeInterval(now - 25 * MINUTE, 10));
		// An interval of 0 gives false.
		assertFalse(TimeUtil.isOverTimeInterval(now - 15 * MINUTE, 0));
	}
}

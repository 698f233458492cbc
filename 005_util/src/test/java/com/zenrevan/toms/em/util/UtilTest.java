package com.zenrevan.toms.em.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class UtilTest {

	private static final long MINUTE = 60 * 1000L;

	@Test
	public void getPathFindsAFolderByNameFromTheClasspathUp() {
		assertEquals(new File("src").getAbsoluteFile(), PathUtil.getPath("src").getAbsoluteFile());
		assertEquals(new File("src/main").getAbsoluteFile(), PathUtil.getPath("src\\main").getAbsoluteFile());
		assertNull(PathUtil.getPath("no_such_folder_anywhere"));
	}

	@Test
	public void isOverTimeIntervalOnlyInsideTheSecondInterval() {
		long now = System.currentTimeMillis();

		assertTrue(TimeUtil.isOverTimeInterval(now - 15 * MINUTE, 10));
		assertFalse(TimeUtil.isOverTimeInterval(now - 5 * MINUTE, 10));
		assertFalse(TimeUtil.isOverTimeInterval(now - 25 * MINUTE, 10));
		assertFalse(TimeUtil.isOverTimeInterval(now - 15 * MINUTE, 0));
	}
}

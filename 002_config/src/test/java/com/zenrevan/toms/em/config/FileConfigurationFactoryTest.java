/*
 * Checks the factory's loaders for properties and XML files, their null result for a missing file,
 * and how a config path is read from a system property.
 */
package com.zenrevan.toms.em.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileConfigurationFactoryTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes the text into a new file in the temporary folder and returns its path for the
	 * loaders.
	 */
	private String write(String name, String text) throws Exception {
		File file = folder.newFile(name);
		FileWriter writer = new FileWriter(file);
		writer.write(text);
		writer.close();
		return file.getPath();
	}

	@Test
	public void readsPropertiesAndXmlFiles() throws Exception {
		String props = write("eis.config", "toms.em.eis.host=localhost\ntoms.em.eis.port=22221\n");
		String xml = write("eis.xml", "<config><eis><host>localhost</host><port>22221</port></eis></config>");

		assertEquals("localhost", FileConfigurationFactory.createPropertiesConfiguration(props).getString("toms.em.eis.host"));
		// XML keys are element paths without the root element, so config/eis/port is read as
		// eis.port.
		assertEquals(22221, FileConfigurationFactory.createXMLConfiguration(xml).getInt("eis.port"));
	}

	@Test
	public void missingFileGivesNull() {
		String missing = new File(folder.getRoot(), "missing.config").getPath();

		// A missing file gives null from both loaders, not an exception, so callers must check the
		// result.
		assertNull(FileConfigurationFactory.createPropertiesConfiguration(missing));
		assertNull(FileConfigurationFactory.createXMLConfiguration(missing));
	}

	@Test
	public void emConfigPathIsTheSystemPropertyOrEmpty() {
		System.setProperty("toms.em.test.config", "/etc/toms");

		assertEquals("/etc/toms", FileConfigurationFactory.getEMConfigPath("toms.em.test.config"));
		// An unset property gives an empty string, not null.
		assertEquals("", FileConfigurationFactory.getEMConfigPath("toms.em.test.unset"));
	}
}

/*
 * Builds Apache Commons file configurations from a properties or XML file, with automatic
 * reloading when the file changes. Both convenience methods delegate to createConfiguration, which
 * logs load failures and returns null instead of throwing. A separate helper reads a path from a
 * JVM system property.
 */
package com.zenrevan.toms.em.config;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.FileConfiguration;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.configuration.XMLConfiguration;
import org.apache.commons.configuration.reloading.FileChangedReloadingStrategy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileConfigurationFactory {

    private static final Logger logger = LoggerFactory.getLogger(FileConfigurationFactory.class);
    /**
     * Refresh delay in milliseconds: 60 * 1000 = 60000, so one minute between file-change checks.
     */
    private static final long RELOAD_INTERVAL = 60 * 1000;

    
    public enum ConfigType {
    	PROPERTIES, XML
    } 
	
	
	public static FileConfiguration createConfiguration(ConfigType configType, String fileName) {

		// Stays null when loading fails, so callers must check for null.
		FileConfiguration configuration = null;

		if (configType == ConfigType.PROPERTIES) {
	        try {
	        	configuration = new PropertiesConfiguration(fileName);
		    } catch (ConfigurationException e) {
		    	logger.error("error when loading properties conrfiguration[{}]", fileName, e);
		    }
			
		} else if (configType == ConfigType.XML) {
	        try {
	        	configuration = new XMLConfiguration(fileName);
		    } catch (ConfigurationException e) {
		    	logger.error("error when loading xml conrfiguration[{}]", fileName, e);
		    }
		} else {
			// Reached only when configType is null, because the enum has just two constants.
			throw new IllegalArgumentException("unsupported config type : " + configType);
		}

		if (configuration != null) {
			// The file is checked for changes at most once per refresh delay, when a property is
			// read.
			FileChangedReloadingStrategy strategy = new FileChangedReloadingStrategy();
			strategy.setRefreshDelay(RELOAD_INTERVAL);
			configuration.setReloadingStrategy(strategy);
		}
		return configuration;
	}

	
	public static FileConfiguration createPropertiesConfiguration(String fileName) {
		return createConfiguration(ConfigType.PROPERTIES, fileName);
	}

	
	public static FileConfiguration createXMLConfiguration(String fileName) {
		return createConfiguration(ConfigType.XML, fileName);
	}

	
	public static String getEMConfigPath(String option) {
		
		String confPath = System.getProperty(option);
		// A missing property gives an empty string instead of null.
		if (confPath == null) {
			confPath = "";
		}
		
		return confPath;
	}

}

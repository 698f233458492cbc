/*
 * Loads a properties file through Commons Configuration, logging any load failure instead of
 * throwing it.
 */
package com.zenrevan.toms.em.eis.client.util;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientUtil {
    private static Logger logger = LoggerFactory.getLogger(ClientUtil.class);

    public static PropertiesConfiguration loadProps(String fileName) {
        PropertiesConfiguration config = null;
        logger.debug("start loading config file[{}]", fileName);
        try {
            config = new PropertiesConfiguration(fileName);
        } catch (ConfigurationException e1) {
            logger.error("error when loading config file[{}]", fileName, e1);
        }
        // Null when loading failed, so callers must check the result before reading keys.
        return config;
    }
}

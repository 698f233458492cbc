/*
 * Loads the EIS client settings and builds one shared client that talks to the EIS server over TCP
 * or JMS. getInstance reads the config file from the common config directory, and setEnv checks
 * the type, host and port and copies them into static fields. It then builds the subclass the type
 * names and caches it. The subclass constructor runs init, which loads and checks the same file
 * again before it connects. The config, the host settings, the scheduler and the connected flag
 * are all static, so every instance and subclass shares them.
 */
package com.zenrevan.toms.em.eis.client.biz;

import com.zenrevan.toms.em.core.Constants;
import com.zenrevan.toms.em.eis.client.biz.impl.EisClientImplJMS;
import com.zenrevan.toms.em.eis.client.biz.impl.EisClientImplTCP;
import com.zenrevan.toms.em.eis.client.exception.InvalidConfigurationException;
import com.zenrevan.toms.em.eis.client.util.ClientUtil;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EIS Client for TOMS-EM. <br/>
 * toms.em.eis.host = (EIS Ip) <br/> 
 * toms.em.eis.port = 22221(EIS Port)
 */
public abstract class EisClient {
	
	protected static Logger logger = LoggerFactory.getLogger(EisClient.class);
	
	/**
	 * Sixty seconds: the subclasses sleep this long between reconnect attempts when processConnect
	 * is called with isReconnect true.
	 */
	protected static final int SCHEDULE_MILLISECONDS = 60 * 1000;
	/**
	 * The connection check is first scheduled after this many seconds, then runs again this many
	 * seconds after each run ends.
	 */
	protected static final int START_DELAY_SECONDS = 30;
	protected static final int CONNECTION_CHECK_SCHEDULE_SECONDS = 30;
	protected static final String CONFIG_FILE = "eisclient.config"; 
	
	public static final String CLIENT_TYPE_TCP = "TCP";
	public static final String CLIENT_TYPE_JMS = "JMS";
	
	protected static PropertiesConfiguration config; 
	
	/**
	 * Set only by getInstance. It stays null while configuration or construction fails, so the
	 * next call tries again.
	 */
	private static EisClient eisClient = null;
	
	protected static String eisConnType = null;
	protected static String eisHostIp = null;
	protected static Integer eisHostPort = null;
	
	protected static ScheduledExecutorService scheduler;
	
	/**
	 * Shared by every instance. Subclasses set it true after a good connect and false on
	 * disconnect or a failed send.
	 */
	protected static AtomicBoolean connected = new AtomicBoolean();
	
	
	public String getEisHostIp(){
		return eisHostIp;
	}
	
	public Integer getEisHostPort(){
		return eisHostPort;
	}
	
	/**
	 * Does the same work as getConfiguration. The subclass constructors call it, so the file is
	 * read again after getInstance has already read it.
	 */
	protected void init() throws InvalidConfigurationException{
		String configFile = new StringBuilder(Constants.COMMON_CONFIG_DIR).append(System.getProperty("file.separator")).append(CONFIG_FILE).toString(); 
		config = ClientUtil.loadProps(configFile);	
		if(config == null || !setEnv())
			throw new InvalidConfigurationException("EIS Client configuration is invalid.");
		else
			logger.debug("Eis Client Configuration. TYPE=[{}],ip=[{}],port=[{}]", eisConnType, eisHostIp, eisHostPort);
	}
	
	/**
	 * Get Instance of EisClient
	 * @return
	 * @throws Exception
	 */
	public static synchronized EisClient getInstance() throws Exception{
		// The method is synchronized, so two threads calling at once get the same instance.
		if (eisClient != null) return eisClient;
		getConfiguration();
		logger.debug("EisClient instance initialize start. {}", eisConnType);
		// eisConnType is non-blank here because getConfiguration succeeded. The match ignores
		// case, so "tcp" picks the TCP client.
		if (eisConnType.equalsIgnoreCase(CLIENT_TYPE_TCP)){
			eisClient = new EisClientImplTCP();
		} else if (eisConnType.equalsIgnoreCase(CLIENT_TYPE_JMS)){
			eisClient = new EisClientImplJMS();
		} else {
			throw new InvalidConfigurationException("Undefined EIS client type. - " + eisConnType);
		}
		return eisClient;
	}
	
	protected static void getConfiguration() throws InvalidConfigurationException{
		String configFile = new StringBuilder(Constants.COMMON_CONFIG_DIR).append(System.getProperty("file.separator")).append(CONFIG_FILE).toString(); 
		config = ClientUtil.loadProps(configFile);	
		if(config == null || !setEnv())
			throw new InvalidConfigurationException("EIS Client configuration is invalid.");
		else
			logger.debug("Eis Client Configuration. TYPE=[{}],ip=[{}],port=[{}]", eisConnType, eisHostIp, eisHostPort);
	}
	
	public String getClientType(){
		return eisConnType;
	}
	
	/**
	 * Checks type, then host, then port, and stops at the first bad one. On failure the static
	 * fields keep their earlier values. For example, a port of "22221" becomes 22221, but " 22221"
	 * fails isNumeric because of the space. A digit string too large for an int passes the check,
	 * and then createInteger throws NumberFormatException.
	 */
	protected static boolean setEnv(){
		boolean rtn = false;
		String type = config.getString("toms.em.eis.client.type");
		String ip = config.getString("toms.em.eis.host");
		String port = config.getString("toms.em.eis.port");
		if(type == null || StringUtils.isEmpty(type) || StringUtils.isBlank(type)) logger.error("EIS client type is invalid=[{}]", type);
		else if(ip == null || StringUtils.isEmpty(ip) || StringUtils.isBlank(ip)) logger.error("EIS IP is invalid=[{}]", ip);
		else if(port == null || StringUtils.isEmpty(port) || StringUtils.isBlank(port) || !StringUtils.isNumeric(port)) logger.error("EIS client port is invalid=[{}]", port);
		else {
			eisConnType = type;
			eisHostIp = ip;
			eisHostPort = NumberUtils.createInteger(port);
			// A good configuration load always resets the flag, so the client counts as
			// disconnected until a subclass connects.
			connected.set(false);
			rtn = true;
		}
		return rtn;
	}
	
	/**
	 * Judge connected or not
	 * @return
	 */
	public boolean isConnected(){
		return connected.get();
	}
	
	/**
	 * connect to EIS Server. <br/>
	 * IF it's not connected yet. <br/>
	 * else : just return true.
	 * @param isReconnect - wanna try reconnect or not
	 * @return - connected : true, not : false
	 */
	public abstract boolean processConnect(boolean isReconnect);
	
	/**
	 * enable continuous connection check schedules
	 */
	protected abstract void activateConnectCheck();
	
	/**
	 * disconnect from EIS Server
	 */
	protected abstract void disconnect();
	
	/**
	 * send message to EIS 
	 * @param message
	 * @return
	 */
	public abstract boolean sendMessage(Object message);
	
	/**
	 * stop Eis process
	 */
	public abstract void stop();

	/**
	 * Reads through the getters, so any value not yet configured prints as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("EisClient [EisHostIp=");
		builder.append(getEisHostIp());
		builder.append(", EisHostPort=");
		builder.append(getEisHostPort());
		builder.append(", ClientType=");
		builder.append(getClientType());
		builder.append(", isConnected=");
		builder.append(isConnected());
		builder.append("]");
		return builder.toString();
	}
	
}

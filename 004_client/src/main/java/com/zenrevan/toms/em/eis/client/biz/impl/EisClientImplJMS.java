package com.zenrevan.toms.em.eis.client.biz.impl;

import com.zenrevan.toms.em.core.domain.Event;
import com.zenrevan.toms.em.eis.client.biz.EisClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.Session;

import org.hornetq.api.core.TransportConfiguration;
import org.hornetq.api.jms.HornetQJMSClient;
import org.hornetq.api.jms.JMSFactoryType;
import org.hornetq.core.remoting.impl.netty.NettyConnectorFactory;
import org.hornetq.core.remoting.impl.netty.TransportConstants;

/**
 * 
 * EisClient JMS Client Implementation class. <br/>
 * SEND A MESSAGE TO EIS SERVER USING JMS <br/>
 * <br/> 
 * Step 1. configuration load. 
 *
 * Step 2. Create HornetQ Connection. <br/>
 * BUT if it fails, ... <br/> 
 * Step 3. Retry Step 2 automatically from the connection checker.
 */

public class EisClientImplJMS extends EisClient{

	private ConnectionFactory cf;
	private Connection conn;
	private Session session;
	private MessageProducer producer;
	
	private static ConnectionChecker checker;
	
	/**
	 * Constructor. <br/>
	 * create connection with EIS <br/>
	 * failed : retry at every SCHEDULE_MILLISECONDS <br/>
	 * @throws Exception
	 */
	public EisClientImplJMS() throws Exception{
		// init must run before connecting so eisHostIp and eisHostPort are set.
		init();
		
		/** Create Connection */
		if(!processConnect(false)){
			logger.error("Client connection create fail. retry later.");
		}
		
		/** connection status check thread */
		activateConnectCheck();
	}
	
	
	/**
	 * connect to EIS Server. <br/>
	 * @param isReconnect - wanna try reconnect or not
	 * @return - connected : true, not : false
	 */
	@Override
	public boolean processConnect(boolean isReconnect) {
		if(isConnected()){
			logger.debug("already connected to TOMS-EM EIS. [{}]", eisHostIp);
			return true;
		}
		
		// With isReconnect this loops until connected, sleeping 60 s between failures; an
		// interrupt restores the flag and returns false. Without it there is exactly one attempt.
		while(!isConnected()){
			try {
				initializeConnection();
				if(conn == null || producer == null)
					throw new Exception("Connection create fail for EIS. IP=" + eisHostIp);
				
				logger.info("connect to TOMS-EM EIS success!!");
				connected.set(true);
			} catch (Throwable t){
				logger.trace("disconnect from processConnect failure. {}", t.getMessage());
				// Closes whatever was partly created so the next attempt starts from null
				// producer, session and connection.
				disconnect();
				if(isReconnect){
					try {
						Thread.sleep(SCHEDULE_MILLISECONDS);
					} catch (InterruptedException e) {
						logger.warn("interrupted exception when waiting");
						Thread.currentThread().interrupt();
						break;
					}
				} else
					break;
			} 
		}
		
		return connected.get();
	}

	/**
	 * initialize connection to host
	 * @throws Throwable
	 */
	private void initializeConnection() throws Throwable{
		// Each attempt builds a new queue reference, factory and connection to the configured host
		// and port.
		Queue queue = HornetQJMSClient.createQueue("clientQueue");
				
		Map<String, Object> connectionParams = new HashMap<String, Object>();
		connectionParams.put(TransportConstants.HOST_PROP_NAME, eisHostIp);
		connectionParams.put(TransportConstants.PORT_PROP_NAME, eisHostPort);
				
		TransportConfiguration transportConfiguration =
	               new TransportConfiguration(NettyConnectorFactory.class.getName(), connectionParams);
		
		cf = (ConnectionFactory) HornetQJMSClient.createConnectionFactoryWithoutHA(JMSFactoryType.CF,
				new TransportConfiguration[]{transportConfiguration});
		conn = cf.createConnection();
		// A connection error clears the connected flag via disconnect, so the next checker run
		// reconnects.
		conn.setExceptionListener(new ExceptionListener() {
			@Override
			public void onException(JMSException exception) {
				logger.warn("JMS client exception occured. error : {}", exception);
				disconnect();
			}
		});
		// Non-transacted session; messages are acknowledged automatically.
		session = conn.createSession(false, Session.AUTO_ACKNOWLEDGE);
		producer = session.createProducer(queue);
	}
	
	/**
	 * enable continuous connection check schedules
	 */
	@Override
	protected void activateConnectCheck(){
		// shutdownNow interrupts a running checker, which makes its retry loop stop; a new
		// single-thread scheduler then replaces it.
		if(scheduler != null && !scheduler.isShutdown()) 
			scheduler.shutdownNow();
		checker = new ConnectionChecker();
		scheduler = Executors.newScheduledThreadPool(1);
		scheduler.scheduleWithFixedDelay(checker, START_DELAY_SECONDS, CONNECTION_CHECK_SCHEDULE_SECONDS, TimeUnit.SECONDS);
	}

	/**
	 * Connection checker and connection re-creator
	 *
	 */
	private class ConnectionChecker extends Thread {
		public void run(){
			logger.trace("connection check started.");
			
			// Reconnects when the session is gone or the flag is false, e.g. after the exception
			// listener ran.
			if(session == null || !isConnected()){
				logger.warn("EIS connection lost. reconnect to EIS");
				disconnect();
				boolean result = processConnect(true);
				while(!result && !Thread.currentThread().isInterrupted())
					result = processConnect(true);	
			}
			logger.trace("connection check finished");
		}
	}

	/**
	 * disconnect from EIS Server
	 */
	@Override
	protected void disconnect() {
		logger.info("disconnecting EIS Server");
		connected.set(false);
		// Closes children before their parent: producer, session, then connection. If one close
		// throws, the rest are skipped and keep their references.
		try {
			if(producer != null) {
				producer.close();
				producer = null;
			}
			if(session != null) {
				session.close();
				session = null;
			}
			if(conn != null) {
				conn.close();
				conn = null;
			}
		} catch (Throwable t){
			logger.error("error when disconnecting : {}", t.getMessage());
		}

	}

	/**
	 * send a message to EIS Server
	 * @param message - message to send. must be Event at JMS
	 * @return
	 */
	@Override
	public boolean sendMessage(Object message) {
		// null or non-Event messages count as handled and return true, so callers do not resend
		// them.
		if (message == null || !(message instanceof Event)){
			logger.warn("Invalid message. skip sending");
			return true;
		}
		
		try {
			Event msg = (Event)message;	
			ObjectMessage sendMsg = session.createObjectMessage(msg);
			producer.send(sendMsg);
			logger.trace("sending message : {}", msg);
		} catch (Throwable t){
			logger.error("error when sending message : {}, error : {}", message, t.getMessage());
			// Only a missing session marks the client disconnected; other send errors leave the
			// flag as it is.
			if(session == null){
				logger.error("check EIS is alive!!");
				connected.set(false);
			}
			return false;
		}
		
		return true;
	}


	@Override
	public void stop() {
		logger.debug("EisClient-JMS stop requested.");
		if (scheduler != null)
			scheduler.shutdownNow();
		connected.set(false);
		disconnect();
	}


}

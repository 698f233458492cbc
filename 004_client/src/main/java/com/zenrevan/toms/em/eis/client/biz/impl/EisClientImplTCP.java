package com.zenrevan.toms.em.eis.client.biz.impl;

import com.zenrevan.toms.em.eis.client.biz.EisClient;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFactory;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelFutureListener;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.SimpleChannelHandler;
import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;

/**
 * 
 * EisClient TCP Client Implementation class. <br/>
 * SEND A MESSAGE TO EIS SERVER USING TCP/IP Socket connection<br/>
 * <br/> 
 * Step 1. configuration load. 
 *
 * Step 2. Create Netty Framework IO connection. <br/>
 * BUT if it fails, ... <br/> 
 * Step 3. Retry Step 2 automatically from the connection checker.
 */
public class EisClientImplTCP extends EisClient{
	
	private static ConnectionChecker checker;
	/**
	 * Netty framework bootstrap using NIO
	 */
	private ClientBootstrap bootstrap;
	/**
	 * Channel of bootstrap
	 */
	private Channel channel;
	
	
	/**
	 * Constructor. <br/>
	 * create connection with EIS <br/>
	 * failed : retry at every SCHEDULE_MILLISECONDS <br/>
	 * @throws Exception
	 */
	public EisClientImplTCP() throws Exception{
		logger.info("EIS TCP client create start.");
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
	public synchronized boolean processConnect(boolean isReconnect) {
		if(isConnected()){
			logger.debug("already connected to EIS. [{}]", channel.getRemoteAddress());
			return true;
		}
		
		while(!isConnected()){
			try {
				initializeConnection();
				// awaitUninterruptibly returns whether or not the connect succeeded, so the
				// channel's state decides success.
				if(channel == null || !channel.isConnected())
					throw new Exception("Connection create fail for EIS. IP=" + eisHostIp);
				
				logger.info("connect to TOMS-EM EIS success. [{}] success!!", channel.getRemoteAddress());
				connected.set(true);
			} catch (Throwable t){
				logger.trace("disconnect from processConnect failure. {}{}", t.getMessage(), t.getStackTrace());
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
		// Every attempt creates a new factory with two cached thread pools; disconnect frees them
		// through releaseExternalResources.
		ChannelFactory factory = new NioClientSocketChannelFactory(Executors.newCachedThreadPool(), Executors.newCachedThreadPool());
		bootstrap = new ClientBootstrap(factory);
		bootstrap.setPipelineFactory(new ChannelPipelineFactory(){
			public ChannelPipeline getPipeline(){
				// The pipeline has only a plain SimpleChannelHandler, so no encoder is present:
				// writes must already be ChannelBuffers and replies are not decoded.
				return Channels.pipeline(new SimpleChannelHandler());
			}
		});
		bootstrap.setOption("tcpNoDelay", true); 
		bootstrap.setOption("keepAlive", true);
		// A connect attempt gives up after 5000 ms; waiting on it ignores interrupts.
		bootstrap.setOption("connectTimeoutMillis", 5000);
		ChannelFuture future = bootstrap.connect(new InetSocketAddress(eisHostIp, eisHostPort));
		channel = future.awaitUninterruptibly().getChannel(); 
		// The close listener fires on a Netty I/O thread. Disconnect waits for the close and
		// releases this bootstrap's thread pools, so it runs on a separate thread.
		channel.getCloseFuture().addListener(new ChannelFutureListener() {
			@Override
			public void operationComplete(ChannelFuture future)
					throws Exception {
				new Thread(new Runnable() {
					@Override
					public void run() {
						// The flag is already false when the close came from disconnect itself, so
						// this does not disconnect twice.
						if (connected.get()) {
							disconnect();
							logger.error("connection is closed or fail.");
						}
					}
				}).start();
			}
		});
	}

	/**
	 * disconnect from EIS Server
	 */
	@Override
	protected void disconnect(){
		logger.info("disconnecting EIS Server");
		connected.set(false);
		try {
			if(channel != null)
				channel.close().awaitUninterruptibly();
			if(bootstrap != null)
				bootstrap.releaseExternalResources();
		} catch (Throwable t){
			logger.error("error when disconnecting : {}", t.getMessage());
		}
		
	}
	
	/**
	 * send a message to EIS Server
	 * @param message - message to send. must be String at TCP
	 * @return true : success, false : failure
	 */
	@Override
	public boolean sendMessage(Object message){
		String sendStr = null;
		// null, non-String and empty messages return true without sending; a blank but non-empty
		// string is still sent.
		if (message == null || !(message instanceof String) || StringUtils.isEmpty((String)message)){
			logger.warn("Invalid message. skip sending");
			return true;
		} else{
			// A newline is added only when missing: "abc" becomes "abc\n", while "abc\n" is sent
			// unchanged.
			if(((String)message).endsWith("\n")) sendStr = (String)message;
			else sendStr = (String)message + "\n";
		}
		
		try {
			ChannelBuffer buf = ChannelBuffers.dynamicBuffer();
			// getBytes uses the platform default charset.
			buf.writeBytes(sendStr.getBytes());
			// Waits for the write to finish so a failure is reported here; its cause is rethrown
			// into the catch below.
			ChannelFuture future = channel.write(buf).awaitUninterruptibly();
			if(!future.isSuccess())
				throw future.getCause();
			logger.trace("sending message : {}", message);
		} catch (Throwable t){
			logger.error("error when sending message : {}, error : {}", message, t.getMessage());
			// The client is marked disconnected only when the channel is missing or closed.
			if(channel == null || !channel.isConnected()){
				logger.error("check EIS is alive!!");
				connected.set(false);
			}
			return false;
		}
		return true;
	}

	@Override
	public void stop() {
		logger.debug("EisClient-TCP stop requested.");
		if (scheduler != null)
			scheduler.shutdownNow();
		connected.set(false);
		disconnect();
	}
	
	/**
	 * enable continuous connection check schedules
	 */
	@Override
	protected void activateConnectCheck(){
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
			logger.trace("connection check started");
			
			// Decided by the channel state rather than the connected flag, so a silently closed
			// socket is also reconnected.
			if(channel == null || !channel.isConnected()){
				logger.warn("EIS connection lost. reconnect to EIS");
				disconnect();
				boolean result = processConnect(true);
				while(!result && !Thread.currentThread().isInterrupted())
					result = processConnect(true);					
			}
			logger.trace("connection check finished");
		}
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("EisClientImplTCP [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}

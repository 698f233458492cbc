/*
 * Boots the event adapter process: run loads adapter.config from the common config directory,
 * creates one unbounded queue, and hands it first to an EventSender thread and then to a
 * FileScanner thread. main then starts a stop-file watcher. The watcher polls for a STOP_ME file
 * in the same directory. When the file appears, shutDown kills whichever of the two threads are
 * still alive and waits one second, and the process exits with status 0. A failure while loading
 * configuration or building either thread ends the process with status -1.
 */
package com.zenrevan.toms.em.adapter;

import com.zenrevan.toms.em.adapter.biz.EventSender;
import com.zenrevan.toms.em.adapter.handler.FileScanner;
import com.zenrevan.toms.em.core.Constants;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Adapter {
	private static final Logger logger = LoggerFactory.getLogger(Adapter.class);

	/**
	 * Single thread that runs the stop-file check; it is only scheduled by addShutdownHook.
	 */
	private final ScheduledExecutorService shutdownScheduler = Executors.newSingleThreadScheduledExecutor();

	private PropertiesConfiguration config = null;
	/**
	 * Shared by the sender and the scanner; the queue is unbounded, so adding to it never blocks.
	 */
	private BlockingQueue<Object> queue = null;
	
	private FileScanner scanner = null;
	private EventSender sender = null;

	/**
	 * Adapter Main
	 */
	public static void main(String[] args) {
		Adapter main = new Adapter();
		main.run();
		
		// Called only after run returns, so the stop-file watcher starts once both threads are up;
		// run exits the process itself on any startup failure.
		main.addShutdownHook();		
	}

	
	/** 
	 * Start Adapter.
	 */
	public void run() {
		logger.info("<<< TOMS-EM Common Adapter START >>>");
		config = loadProps();
		
		// loadProps returns null rather than throwing when the file cannot be loaded, so this
		// check is the guard before config is used below.
		if ( config == null ) {
			logger.error("Property file load fail. EXIT!! [{}] ", AdapterConstants.ADAPTER_CONFIG_FILE);
			System.exit(-1);
		}
		logger.debug("Adapter properties loaded. PropertyFile=[{}]", config.getFile().getAbsoluteFile());
		
		queue = new LinkedBlockingQueue<Object>();
		
		logger.debug("Adapter initialize start.");
		
		// event sender 기동
		try {
			sender = new EventSender(queue);
		} catch (Exception e) {
			logger.error("event sender set fail. EXIT!! [{}]" , e.getMessage());
			System.exit(-1);
		}
		// The sender is built and started before the scanner, so a thread is already taking from
		// the queue when the scanner is created.
		sender.start();
		
		// file scanner 기동
		try {
			scanner = new FileScanner(config, queue);
		} catch (Exception e) {
			logger.error("event file scanner set fail. EXIT!! [{}]", e.getMessage());
			System.exit(-1);
		}
		scanner.start();
		
		logger.info("TOMS-EM Adapter successfully started!!");
	}
	
	
	/**
	 * Adapter configuration properties 로딩.
	 * @return config : PropertiesConfiguration
	 */
	private PropertiesConfiguration loadProps() {
		PropertiesConfiguration config = null;
		
		// The path is COMMON_CONFIG_DIR, then the platform file separator, then adapter.config.
		StringBuilder sb = new StringBuilder();
		sb.append(Constants.COMMON_CONFIG_DIR);
		sb.append(System.getProperty("file.separator"));
		sb.append(AdapterConstants.ADAPTER_CONFIG_FILE);
		String fileName = sb.toString();
		
		try {
			config = new PropertiesConfiguration(fileName);
		} catch (ConfigurationException e) {
			logger.error("error when loading config file[{}]", fileName, e);
		}
		
		return config;
	}
	
	
	/**
	 * Shutdown Hook.
	 * STOP_ME file을 생성하면 프로세스 종료
	 */
	public void addShutdownHook() {
		StringBuilder stopFile = new StringBuilder();
		stopFile.append(Constants.COMMON_CONFIG_DIR);
		stopFile.append(System.getProperty("file.separator"));
		stopFile.append(AdapterConstants.STOP_FILE);
		File file = new File(stopFile.toString());
		
		// A stop file left from an earlier stop is removed first; otherwise the first check, five
		// seconds after start, would end the new process at once.
		if ( file.exists() ) {
			file.delete();
		}
		
		Runnable serverShutdownChecker = new Runnable() {
			@Override public void run() {
				// Checked every 5000 ms after a 5000 ms initial delay; the finally block makes the
				// process exit even if shutDown throws.
				if ( file.exists() ) {
					try {
						shutDown();
					} finally {
						logger.info("TOMS-EM Adapter successfully stopped!!");
						System.exit(0); // shutdown process
					}
				}
			}
		};
		shutdownScheduler.scheduleAtFixedRate(serverShutdownChecker, AdapterConstants.START_DELAY_MILLISECONDS, AdapterConstants.SERVER_SHUTDOWN_CHECK_SCHEDULE_MILLISECONDS, TimeUnit.MILLISECONDS);	
	}

	public void shutDown() {
		logger.debug("TOMS-EM Adapter shutdown requested.");
		
		// Each thread is killed only if it was created and is still running; the one-second sleep
		// then gives them time to wind down before the caller's System.exit.
		if ( scanner != null && scanner.isAlive() ) {
			scanner.kill();
		}
		
		if ( sender != null && sender.isAlive() ) {
			sender.kill();
		}
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			logger.warn( e.getMessage() );
		}
		
		return;
	}

}

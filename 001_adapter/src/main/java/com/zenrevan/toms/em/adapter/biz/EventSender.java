/*
 * Consumer thread that takes items from the shared queue and forwards each Event to the EIS
 * client, or stops that client when it receives the shutdown string. The constructor obtains the
 * EisClient instance and connects it if it is not connected, so creating a sender can fail before
 * the thread starts. kill ends the loop by clearing the run flag and enqueueing the shutdown
 * string to wake a blocked take.
 */
package com.zenrevan.toms.em.adapter.biz;

import com.zenrevan.toms.em.adapter.AdapterConstants;
import com.zenrevan.toms.em.core.domain.Event;
import com.zenrevan.toms.em.eis.client.biz.EisClient;

import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventSender extends Thread {
	private Logger logger = LoggerFactory.getLogger(getClass());
	
	private BlockingQueue<Object> queue;
	private EisClient cli;
	
	private boolean isRun = false;
	
	public EventSender(BlockingQueue<Object> queue) throws Exception {
		this.queue = queue;
		super.setName(this.getClass().getSimpleName());
		
		init();
	}
	
	private void init() throws Exception {
		cli = EisClient.getInstance();
		if ( ! cli.isConnected() ) {
			cli.processConnect(false);
		}
		
		logger.info("EisClient created. {}", cli);
	}
	
	@Override
	public void run() {
		logger.info("EventSender START...");
		isRun = true;
		
		// Exceptions, including an interrupt while waiting in take, are logged, and the loop
		// continues while isRun holds.
		while(isRun) {
	    	try {
	    		Object obj = queue.take();
	    		sendMsg(obj);
	    		
	    	} catch (Exception e) {
	    		logger.error("EventSender interupted: {}", e.getMessage());
	    	}
		}
		logger.info("EventSender FINISHED... ");
	}
	
	
	public void kill() {
		this.isRun = false;
		// The sentinel wakes a thread blocked in take; without it the loop would not see isRun
		// change until another item arrived.
		queue.add(AdapterConstants.ADAPTER_SHUTDOWN_MSG);
	}

	
	private void sendMsg(Object obj) {
		
		// Any String equal to SHUTDOWN in the queue triggers this, not only one added by kill.
		if ( obj instanceof String && ((String) obj).equals(AdapterConstants.ADAPTER_SHUTDOWN_MSG) ) {
			logger.debug("EventSender shutdown requsted...");
			
			this.isRun = false;
			cli.stop();
			
			// Blocks the sender until the client reports disconnected, polling every 500 ms.
			while ( cli.isConnected() ) {
				try {
					Thread.sleep(500);
				} catch ( InterruptedException e ) {
					e.printStackTrace();
				}
			}
			
			return;
		}
		
		if ( obj instanceof Event ) {
			Event evt = (Event) obj;
			
			// Events arriving while the client is disconnected are dropped, not requeued.
			if ( ! cli.isConnected() ) {
				logger.warn("EIS client connection invalid. skip event. {}", evt);
				return;
			}
			
			// TCP clients get the ||-delimited text from EventConverter; JMS clients get the Event
			// object itself.
			if ( cli.getClientType().equalsIgnoreCase(EisClient.CLIENT_TYPE_TCP) ) {
				cli.sendMessage(EventConverter.generateEventString(evt));
				logger.trace("[TCP] event send. : [{}]",EventConverter.generateEventString(evt));
			} else if ( cli.getClientType().equalsIgnoreCase(EisClient.CLIENT_TYPE_JMS) ) {
				cli.sendMessage(evt);
				logger.trace("[JMS] event send. : [{}]", obj);
			} else {
				logger.warn("Unsurpported client type[{}]", cli.getClientType());
			}
		} else {
			logger.warn("not supported message");
		}
	}

	public EisClient getEisClient() {
		return cli;
	}
	
}

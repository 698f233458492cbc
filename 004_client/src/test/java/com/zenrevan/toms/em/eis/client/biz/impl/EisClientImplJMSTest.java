/*
 * Starts an embedded HornetQ broker at the host and port from the test classpath's
 * eisclient.config. It then gets the EisClient singleton, which those settings make the JMS
 * implementation, and sends one Event. A separate JMS connection reads clientQueue and checks that
 * the Event arrives as an ObjectMessage with its fields intact.
 */
package com.zenrevan.toms.em.eis.client.biz.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrevan.toms.em.core.domain.Event;
import com.zenrevan.toms.em.eis.client.biz.EisClient;
import com.zenrevan.toms.em.eis.client.util.ClientUtil;
import com.zenrevan.toms.em.stubs.EisStandIn;

import javax.jms.Connection;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.hornetq.api.jms.HornetQJMSClient;
import org.hornetq.core.server.HornetQServer;
import org.junit.Test;

/**
 * EisClient of type JMS (config/eisclient.config of the test classpath) against an embedded HornetQ broker.
 */
public class EisClientImplJMSTest {

	@Test
	public void eventArrivesOnClientQueueAsObjectMessage() throws Exception {
		PropertiesConfiguration config = ClientUtil.loadProps("config/eisclient.config");
		String host = config.getString("toms.em.eis.host");
		int port = config.getInt("toms.em.eis.port");
		// The broker is up before getInstance, so the client can connect as soon as it is created.
		HornetQServer broker = EisStandIn.startBroker(host, port);
		EisClient client = null;
		Connection conn = EisStandIn.connect(host, port);
		try {
			client = EisClient.getInstance();
			assertTrue(client instanceof EisClientImplJMS);
			assertTrue(client.isConnected());

			Event event = new Event();
			event.setSourceId("EVT0001");
			event.setGrade(4);
			event.setDeviceName("router01");
			event.setMessage("link down");
			assertTrue(client.sendMessage(event));

			Session session = conn.createSession(false, Session.AUTO_ACKNOWLEDGE);
			// A JMS connection delivers nothing to its consumers until start() is called.
			conn.start();
			// Waits up to 10 s; on timeout receive gives null and the test fails with an
			// exception.
			ObjectMessage message = (ObjectMessage) session.createConsumer(HornetQJMSClient.createQueue("clientQueue")).receive(10000);
			Event received = (Event) message.getObject();
			assertEquals("EVT0001", received.getSourceId());
			assertEquals(4, received.getGrade());
			assertEquals("router01", received.getDeviceName());
			assertEquals("link down", received.getMessage());
		} finally {
			if (client != null) {
				client.stop();
			}
			conn.close();
			broker.stop();
		}
	}
}

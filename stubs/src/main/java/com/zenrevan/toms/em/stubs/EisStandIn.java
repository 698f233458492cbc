package com.zenrevan.toms.em.stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.hornetq.api.core.TransportConfiguration;
import org.hornetq.api.jms.HornetQJMSClient;
import org.hornetq.api.jms.JMSFactoryType;
import org.hornetq.core.config.CoreQueueConfiguration;
import org.hornetq.core.config.impl.ConfigurationImpl;
import org.hornetq.core.remoting.impl.netty.NettyAcceptorFactory;
import org.hornetq.core.remoting.impl.netty.NettyConnectorFactory;
import org.hornetq.core.remoting.impl.netty.TransportConstants;
import org.hornetq.core.server.HornetQServer;
import org.hornetq.core.server.HornetQServers;

/**
 * Stand-in for the EIS (TOMS-EM's event server), which is not part of this project. <br/>
 * It takes what the adapter's EisClient sends and prints it. <br/>
 * usage : EisStandIn TCP port [host] - listens on the port and prints every line it receives <br/>
 * usage : EisStandIn JMS port [host] - runs an embedded HornetQ broker there and prints every Event sent to the JMS
 * queue clientQueue
 */
public class EisStandIn {

	public static void main(String[] args) throws Exception {
		String mode = args[0];
		int port = Integer.parseInt(args[1]);
		String host = args.length > 2 ? args[2] : "localhost";

		if ("TCP".equalsIgnoreCase(mode)) {
			listenTcp(host, port);
		} else if ("JMS".equalsIgnoreCase(mode)) {
			startBroker(host, port);
			consumeJms(host, port);
		} else {
			throw new IllegalArgumentException("unsupported mode : " + mode);
		}
	}

	private static void listenTcp(String host, int port) throws IOException {
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName(host));
		System.out.println("EIS stand-in listening on TCP " + server.getLocalSocketAddress());
		while (true) {
			final Socket socket = server.accept();
			new Thread(new Runnable() {
				@Override
				public void run() {
					System.out.println("connected : " + socket.getRemoteSocketAddress());
					try {
						BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
						String line;
						while ((line = in.readLine()) != null) {
							System.out.println(line);
						}
						socket.close();
					} catch (IOException e) {
						System.out.println("connection error : " + e.getMessage());
					}
					System.out.println("disconnected : " + socket.getRemoteSocketAddress());
				}
			}).start();
		}
	}

	/**
	 * starts an embedded HornetQ broker (no persistence, no security) with a Netty acceptor on host:port and the queue
	 * behind the JMS queue clientQueue
	 */
	public static HornetQServer startBroker(String host, int port) throws Exception {
		ConfigurationImpl config = new ConfigurationImpl();
		config.setPersistenceEnabled(false);
		config.setSecurityEnabled(false);
		config.getAcceptorConfigurations().add(new TransportConfiguration(NettyAcceptorFactory.class.getName(), transportParams(host, port)));
		config.getQueueConfigurations().add(new CoreQueueConfiguration("jms.queue.clientQueue", "jms.queue.clientQueue", null, false));

		HornetQServer server = HornetQServers.newHornetQServer(config);
		server.start();
		return server;
	}

	private static Map<String, Object> transportParams(String host, int port) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(TransportConstants.HOST_PROP_NAME, host);
		params.put(TransportConstants.PORT_PROP_NAME, port);
		return params;
	}

	/**
	 * a JMS connection to the broker on host:port, through HornetQ's Netty connector
	 */
	public static Connection connect(String host, int port) throws JMSException {
		return HornetQJMSClient.createConnectionFactoryWithoutHA(JMSFactoryType.CF,
				new TransportConfiguration(NettyConnectorFactory.class.getName(), transportParams(host, port))).createConnection();
	}

	private static void consumeJms(String host, int port) throws JMSException {
		Connection conn = connect(host, port);
		Session session = conn.createSession(false, Session.AUTO_ACKNOWLEDGE);
		MessageConsumer consumer = session.createConsumer(HornetQJMSClient.createQueue("clientQueue"));
		consumer.setMessageListener(new MessageListener() {
			@Override
			public void onMessage(Message message) {
				try {
					System.out.println(((ObjectMessage) message).getObject());
				} catch (JMSException e) {
					System.out.println("message error : " + e.getMessage());
				}
			}
		});
		conn.start();
		System.out.println("EIS stand-in consuming JMS queue clientQueue on " + host + ":" + port);
	}
}

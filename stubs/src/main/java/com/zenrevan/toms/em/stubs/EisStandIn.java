package com.zenrevan.toms.em.stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Stand-in for the EIS (TOMS-EM's event server), which is not part of this project. <br/>
 * It takes what the adapter's EisClient sends and prints it. <br/>
 * usage : EisStandIn TCP port [host] - listens on the port and prints every line it receives
 */
public class EisStandIn {

	public static void main(String[] args) throws Exception {
		String mode = args[0];
		int port = Integer.parseInt(args[1]);
		String host = args.length > 2 ? args[2] : "localhost";

		if ("TCP".equalsIgnoreCase(mode)) {
			listenTcp(host, port);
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
}

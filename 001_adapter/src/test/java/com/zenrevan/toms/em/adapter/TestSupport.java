package com.zenrevan.toms.em.adapter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * What the adapter tests share: event lines of the shipped field order, the adapter's threads, and a TCP listener in
 * place of the EIS.
 */
public class TestSupport {

	/**
	 * This is the port the adapter's shipped settings send to. AdapterTest receives there.
	 */
	public static final int EIS_PORT = 22221;

	public static String today() {
		// Uses the local date, so a run across midnight can name a different day's file.
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	/** an event line in the shipped field order ID,SEVERITY,DATE,NAME,TYPE,IP,CAT1,CAT2,CAT3,MSG */
	public static String line(String id, String message) {
		// Ten fields joined by ||, dated today at 15:30:00.
		return id + "||3||" + today() + "153000||web01||SERVER||127.0.0.1||NETWORK||ROUTER||LINK||" + message;
	}

	public static void append(File file, String... lines) throws IOException {
		// Append mode creates the file when it is missing, so a call with no lines leaves an empty
		// file.
		FileWriter writer = new FileWriter(file, true);
		for (String line : lines) {
			writer.write(line + "\n");
		}
		writer.close();
	}

	public static boolean isThreadAlive(String name) {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().equals(name) && thread.isAlive()) {
				return true;
			}
		}
		return false;
	}

	/** waits up to timeout ms until the thread of that name is alive (or gone); true when it came to that */
	public static boolean waitForThread(String name, boolean alive, long timeout) throws InterruptedException {
		long end = System.currentTimeMillis() + timeout;
		// Checks before the first sleep, so a thread already in that state returns at once. The
		// wait can overrun the timeout by one 100 ms step.
		while (isThreadAlive(name) != alive) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			Thread.sleep(100);
		}
		return true;
	}

	/** listens on the EIS port and keeps every line it receives */
	public static class EisListener extends Thread {
		private final ServerSocket server;
		public final BlockingQueue<String> lines = new LinkedBlockingQueue<String>();

		public EisListener() throws IOException {
			// Bound to loopback only. A second listener, or anything else on the port, makes this
			// throw.
			server = new ServerSocket(EIS_PORT, 50, InetAddress.getLoopbackAddress());
			setDaemon(true);
			start();
		}

		@Override
		public void run() {
			try {
				while (true) {
					// Takes one connection at a time. A later one is accepted only after the
					// current one closes.
					Socket socket = server.accept();
					BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
					String line;
					while ((line = in.readLine()) != null) {
						lines.add(line);
					}
				}
			} catch (IOException e) {
				// closed
			}
		}

		public void close() throws IOException {
			// This ends the thread only while it waits in accept. A connection being read keeps it
			// reading until the other side closes.
			server.close();
		}
	}
}

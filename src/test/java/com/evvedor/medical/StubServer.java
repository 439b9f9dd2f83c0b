package com.evvedor.medical;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts stubs/MobileSRV.java once as a child process on a free port and points the app's HTTP
 * calls at it through the standard proxy settings.
 */
public final class StubServer {

	private static Process process;
	private static int port;
	/** Every line the stand-in printed, e.g. "kept Insert_Feedback: {...}". */
	public static final List<String> output = new ArrayList<String>();

	public static synchronized void start() throws Exception {
		if (process == null) {
			try (ServerSocket s = new ServerSocket(0)) {
				port = s.getLocalPort();
			}
			process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/MobileSRV.java",
					String.valueOf(port), "stubs/data.xml").redirectErrorStream(true).start();
			final BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String first = reader.readLine();
			if (first == null || !first.startsWith("MobileSRV listening")) {
				throw new IllegalStateException("stand-in did not start: " + first);
			}
			Thread t = new Thread(() -> {
				try {
					String line;
					while ((line = reader.readLine()) != null) {
						synchronized (output) {
							output.add(line);
						}
					}
				} catch (Exception ignored) {
				}
			});
			t.setDaemon(true);
			t.start();
			Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** Points the app at a port where nothing listens, so every call fails. */
	public static void unreachable() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(s.getLocalPort()));
		}
	}

	public static boolean printed(String text) {
		synchronized (output) {
			for (String line : output) {
				if (line.contains(text)) {
					return true;
				}
			}
			return false;
		}
	}

	/** Runs the main looper until the condition holds; background tasks keep their own threads. */
	public static void idleUntil(BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
		if (!condition.getAsBoolean()) {
			throw new AssertionError("condition not reached");
		}
	}
}

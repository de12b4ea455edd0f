/*
 * Checks the advertising check made at start-up and the Configuration store it writes to. Each
 * case starts the MIDlet through Phone.start with a descriptor from Phone.jad, built from a Yes or
 * No value and a STATS address. That address is either a local HttpServer that records every
 * request it gets, or a port where nothing listens. Record stores go under a fresh temporary home
 * set once for the class, and any server is stopped after each case.
 */
package age;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * The advertising check at start, and the rules it rests on; each case starts the MIDlet
 * afresh, with a descriptor whose STATS points at a server on this machine.
 */
public class StartupCheckTest {
	/**
	 * The server's handler thread adds to this list while the test thread reads it, so a
	 * copy-on-write list is used.
	 */
	private final List<String> requests = new CopyOnWriteArrayList<>();
	private HttpServer server;

	@BeforeClass
	public static void ownHome() throws Exception {
		// Record stores kept in files (--rms file) go under this JVM's own home.
		System.setProperty("user.home", Files.createTempDirectory("home").toString());
	}

	/** A server on 127.0.0.1 that answers every POST with reply; answers its STATS address. */
	private String serve(String reply) throws Exception {
		// Port 0 lets the system choose a free port, and serve reads it back to build the URL it
		// returns.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/stats", exchange -> {
			// The \A delimiter makes the whole body one token, and an empty body is recorded as
			// "", giving entries such as "POST smid=1001".
			Scanner body = new Scanner(exchange.getRequestBody()).useDelimiter("\\A");
			requests.add(exchange.getRequestMethod() + " " + (body.hasNext() ? body.next() : ""));
			exchange.sendResponseHeaders(200, reply.length());
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply.getBytes());
			}
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/stats";
	}

	/** An address on this machine where nothing listens. */
	private static String nobody() throws Exception {
		// The socket is closed on return, so connections to that port are refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			return "http://127.0.0.1:" + socket.getLocalPort() + "/stats";
		}
	}

	@After
	public void stop() {
		// Cases that use only nobody() never create a server.
		if (server != null) {
			server.stop(0);
		}
	}

	@Test
	public void iofNoStoresYesAndStartsThroughTheAd() throws Exception {
		Phone.start(Phone.jad("No", nobody()));
		Phone.shows(LoadingCanvas.class);
		assertEquals("Yes", Midlet.checkAddValue);
		assertEquals("Yes", Configuration.Get("CheckADD"));
	}

	@Test
	public void replyYesTurnsAdvertisingOnAndIsStored() throws Exception {
		Phone.start(Phone.jad("Yes", serve("Yes\n")));
		assertEquals("[POST smid=1001]", requests.toString());
		Phone.shows(LoadingCanvas.class);
		assertEquals("Yes", Midlet.checkAddValue);
		assertEquals("Yes", Configuration.Get("CheckADD"));
	}

	@Test
	public void anotherReplyOrNoAnswerStartsWithoutAdsAndExitsAtOnce() throws Exception {
		Phone.start(Phone.jad("Yes", serve("No")));
		assertEquals(1, requests.size());
		assertEquals("", Midlet.checkAddValue);
		assertEquals("", Configuration.Get("CheckADD"));

		Phone.start(Phone.jad("Yes", nobody()));
		assertEquals("", Midlet.checkAddValue);
		Phone.shows(LoadingCanvas.class);
		Phone.toMenu();
		Phone.menu(10);
		Phone.waitFor(Phone::ended);
	}

	@Test
	public void storedYesHoldsAtTheNextStart() throws Exception {
		Phone.start(Phone.jad("No", nobody()), "--rms", "file");
		String stats = serve("No");
		// The static is cleared so that a Yes seen after the second start can only come from the
		// stored value.
		Midlet.checkAddValue = "";
		Phone.start(Phone.jad("Yes", stats), "--rms", "file");
		// No request at all shows that a stored Yes skips the network check.
		assertEquals(0, requests.size());
		assertEquals("Yes", Midlet.checkAddValue);
	}

	@Test
	public void configurationAnswersEmptyForAKeyNeverSetAndKeepsTheLastValue() throws Exception {
		Phone.start(Phone.jad("Yes", nobody()));
		assertEquals("", Configuration.Get("Never"));
		Configuration.Set("Key", "first");
		Configuration.Set("Key", "second");
		assertEquals("second", Configuration.Get("Key"));
		assertEquals("", Configuration.Get("CheckADD"));
	}
}

package age;

import java.awt.Graphics2D;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDisplayGraphics;
import org.microemu.device.j2se.J2SEMutableImage;

import smapps.Advertisements;

import static org.junit.Assert.assertTrue;

/**
 * Test helper: starts age.Midlet in MicroEmulator's Headless host with a descriptor, and drives it
 * with keys and taps as a user does.
 */
class Phone {
	/**
	 * Key codes as the canvas receives them; BACK matches GameCanvas's -7.
	 */
	static final int UP = -1, DOWN = -2, RIGHT = -4, SELECT = -5, BACK = -7;

	/**
	 * Starts the MIDlet on a 240x320 phone; host holds further host arguments (--rms, --device).
	 * Answers once the MIDlet has started and shows its first screen.
	 */
	static void start(String jad, String... host) {
		// The system class loader lets the test read the same statics the MIDlet sets.
		final List<String> args = new ArrayList<>(Arrays.asList("--appclassloader", "system",
				"--resizableDevice", "240", "320"));
		args.addAll(Arrays.asList(host));
		args.addAll(Arrays.asList("age.Midlet", "--propertiesjad", jad));
		// Cleared, so start does not mistake a previous run's MIDlet for this one.
		Midlet.mid = null;
		Thread emulator = new Thread(() -> Headless.main(args.toArray(new String[0])));
		// Daemon, so the emulator thread does not keep the JVM alive after the tests.
		emulator.setDaemon(true);
		emulator.start();
		waitFor(() -> Midlet.mid != null && !ended() && current() != null);
	}

	/** The shipped descriptor with IOF and STATS set as given, in a file of its own. */
	static String jad(String iof, String stats) throws Exception {
		String text = new String(Files.readAllBytes(Paths.get(System.getProperty("jad"))),
				StandardCharsets.UTF_8);
		// (?m) anchors make each pattern replace a whole descriptor line.
		text = text.replaceAll("(?m)^IOF: .*$", "IOF: " + iof).replaceAll("(?m)^STATS: .*$",
				"STATS: " + stats);
		// A separate file leaves the shipped descriptor unchanged.
		File file = File.createTempFile("age", ".jad");
		try (FileWriter out = new FileWriter(file)) {
			out.write(text);
		}
		return file.getPath();
	}

	/** Waits out the splash and opens the menu with a key (one the menu ignores), as asked. */
	static void toMenu() {
		waitFor(() -> {
			// The menu ignores RIGHT, so repeating it until the menu shows is harmless.
			key(RIGHT);
			return current() instanceof MainCanvas;
		});
	}

	/**
	 * Taps the lower half of main menu item i (columns of four, 72 px apart; buttons 44 px high,
	 * rows 58 px apart from the top ad), and waits for the list of items 0 to 7 and paints it once,
	 * as the lists learn their row pitch from a paint.
	 */
	static void menu(int item) {
		// e.g. item 6 is tapped at x 42 + 72 = 114, y 60 + 116 = 176.
		tap(42 + item / 4 * 72, 60 + item % 4 * 58);
		// Items 8 and above open no list, so there is nothing to wait for or paint.
		if (item < 8) {
			shows(GameCanvas.class);
			paint();
		}
	}

	static DisplayAccess display() {
		// Null before start and after the MIDlet has ended.
		return MIDletBridge.getMIDletAccess() == null ? null
				: MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	static Displayable current() {
		return display().getCurrent();
	}

	static void key(int code) {
		display().keyPressed(code);
		display().keyReleased(code);
		settle();
	}

	static void keys(int code, int times) {
		for (int i = 0; i < times; i++) {
			key(code);
		}
	}

	static void tap(int x, int y) {
		DisplayAccess display = display();
		display.pointerPressed(x, y);
		display.pointerReleased(x, y);
		settle();
	}

	/**
	 * Presses at (x, from), drags through five points to (x, to), and lets go. Each point is
	 * handled before the next, as the host merges drags still waiting.
	 */
	static void drag(int x, int from, int to) {
		display().pointerPressed(x, from);
		for (int i = 1; i <= 5; i++) {
			// e.g. from 250 to 100 the points are 220, 190, 160, 130 and 100.
			display().pointerDragged(x, from + (to - from) * i / 5);
			settle();
		}
		display().pointerReleased(x, to);
		settle();
	}

	/** Waits until the events sent so far have been handled, or the MIDlet has ended. */
	static void settle() {
		DisplayAccess display = display();
		if (display == null) {
			return;
		}
		CountDownLatch done = new CountDownLatch(1);
		// callSerially runs after the events already queued, so the count drops once those are
		// handled.
		display.getDisplay().callSerially(done::countDown);
		// Also stops on ended, as a closing MIDlet may never run the callback.
		waitFor(() -> done.getCount() == 0 || ended());
	}

	static boolean ended() {
		return MIDletBridge.getMIDletContext(Midlet.mid) == null;
	}

	/** Waits until the phone shows a screen of the given kind. */
	static void shows(Class<?> screen) {
		waitFor(() -> screen.isInstance(current()));
	}

	static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			// Fails after 15 s of polling every 100 ms.
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Paints the current screen and answers the strings it drew, one a line. */
	static String text() {
		return paint().text.toString();
	}

	/** Paints the current screen and answers the strings it drew in the highlight colour. */
	static String highlighted() {
		return paint().highlighted.toString();
	}

	/** Paints the current screen and answers the y of the focus circle, or -1 where none. */
	static int circle() {
		return paint().circle;
	}

	/** Whether the bottom banner has the focus. */
	static boolean bottomAdSelected() throws Exception {
		// A private field of the ad library, read by reflection.
		Field selected = Advertisements.class.getDeclaredField("bottomSelected");
		selected.setAccessible(true);
		return selected.getBoolean(GameCanvas.gameCanvas.advertisements);
	}

	private static Recorder paint() {
		settle();
		// A fresh image the size of the phone's screen, so nothing earlier remains.
		Recorder g = new Recorder(new J2SEMutableImage(240, 320));
		display().paint(g);
		return g;
	}

	private static class Recorder extends J2SEDisplayGraphics {
		final StringBuilder text = new StringBuilder();
		final StringBuilder highlighted = new StringBuilder();
		int circle = -1;

		Recorder(J2SEMutableImage image) {
			super(whole(image), image);
		}

		private static Graphics2D whole(J2SEMutableImage image) {
			Graphics2D g = (Graphics2D) image.getImage().getGraphics();
			// Clip to the whole screen, so every string and image drawn is recorded.
			g.setClip(0, 0, 240, 320);
			return g;
		}

		public void drawString(String s, int x, int y, int anchor) {
			text.append(s).append('\n');
			// 0x0080C0 is the highlight colour.
			if (getColor() == 0x0080C0) {
				highlighted.append(s).append('\n');
			}
			super.drawString(s, x, y, anchor);
		}

		public void drawImage(Image image, int x, int y, int anchor) {
			// Matched by identity with the circle image; the last y drawn wins.
			if (GameCanvas.gameCanvas != null && image == GameCanvas.gameCanvas.circle) {
				circle = y;
			}
			super.drawImage(image, x, y, anchor);
		}
	}
}

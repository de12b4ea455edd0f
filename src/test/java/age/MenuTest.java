/*
 * Starts one MIDlet for the whole class and, before each test, presses back until the main menu at
 * screen 0 shows again, so every test begins at the menu of the same running application. Tests
 * open items by tapping, drive the lists with keys, taps and drags through Phone, and check what
 * the screen paints: its strings, the ones in the highlight colour and the y of the focus circle.
 * The last two tests call CommanFunctions directly.
 */
package age;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.ui.Message;

/**
 * The menu's items on one started MIDlet, each from the main menu, and the rules they rest on.
 */
public class MenuTest {
	/**
	 * Copy-on-write because the listener adds from the emulator's threads while tests read and
	 * clear the list.
	 */
	static final List<String> messages = new CopyOnWriteArrayList<>();

	@BeforeClass
	public static void startAtMenu() {
		// Only each message's text is kept; the About test compares it with the policy address.
		Message.addListener((level, title, text, e) -> messages.add(text));
		Phone.start(System.getProperty("jad"));
		Phone.toMenu();
	}

	@Before
	public void backToMenu() {
		Phone.waitFor(() -> {
			if (Phone.current() instanceof MainCanvas && MainCanvas.mainCanvas.screen == 0) {
				return true;
			}
			// One BACK per check, with waitFor's pause between them, until the menu shows or 15 s
			// pass.
			Phone.key(Phone.BACK);
			return false;
		});
	}

	static int font() {
		// Small system font height plus one, the step added for each text line in the tap
		// positions below.
		return Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL).getHeight() + 1;
	}

	/**
	 * Taps row r of a list near its left edge: icons 40 px high, rows a font height and 47 px
	 * apart.
	 */
	static void tapRow(int row) {
		// If font() is 14, row 0 is tapped at y 61 and row 1 at y 122, 20 px down each 40 px icon.
		Phone.tap(20, font() + 27 + row * (font() + 47) + 20);
	}

	static String detail() {
		// Fails the test unless SELECT opened a detail; the answered text then holds the detail
		// painted over the list.
		Phone.key(Phone.SELECT);
		assertTrue(Group.okkey);
		return Phone.text();
	}

	@Test
	public void menuMovesThroughAdSlotsAndOpensBySelectOrTap() throws Exception {
		MainCanvas menu = MainCanvas.mainCanvas;
		// DOWN is pressed until the menu focus reaches item 0, wherever it started.
		Phone.waitFor(() -> {
			Phone.key(Phone.DOWN);
			return menu.SelIndex == 0;
		});
		Phone.keys(Phone.DOWN, 6);
		Phone.key(Phone.UP);
		assertEquals(5, menu.SelIndex);
		assertFalse(Phone.bottomAdSelected());
		// The tap at (42, 10) lies above the menu's item rows, so it must leave tempScreen
		// unchanged.
		Phone.keys(Phone.UP, 5);
		int opened = MainCanvas.tempScreen;
		Phone.tap(42, 10);
		assertEquals(opened, MainCanvas.tempScreen);
		Phone.keys(Phone.DOWN, 12);
		assertEquals(12, menu.SelIndex);
		// DOWN from item 12 wraps to 0, but UP from 0 gives -1 instead of wrapping to 12.
		Phone.key(Phone.DOWN);
		assertEquals(0, menu.SelIndex);
		Phone.key(Phone.UP);
		assertEquals(-1, menu.SelIndex);
		Phone.keys(Phone.DOWN, 2);
		Phone.key(Phone.SELECT);
		Phone.shows(GameCanvas.class);
		// Menu item 1 opens screen 6 and item 2 opens screen 8, by key here and by tap below.
		assertEquals(6, GameCanvas.screen);
		Phone.key(Phone.BACK);
		Phone.menu(2);
		Phone.shows(GameCanvas.class);
		assertEquals(8, GameCanvas.screen);
	}

	@Test
	public void scheduleOpensEachPage() {
		Phone.menu(0);
		assertEquals(0, GameCanvas.screen);
		String list = Phone.text();
		assertTrue(list.contains("Schedule\nQuarter Final\nSemi Final\n  Final"));
		// A tap on a row opens its page without SELECT.
		tapRow(0);
		String page = Phone.text();
		assertTrue(page, page.contains("Match-1\n Sri Lanka\n11:00\n14 Feb\nChristchurch\n New Zealand"));
		assertTrue(page.contains("Match-4\nIndia\n14:00\n15 Feb\nAdelaide\nPakistan"));
		String[] heading = {"Quarter-Final", "Semi-Final", "Final"};
		String[] first = {"18 March", "24 March", "29 March"};
		// BACK closes the page but keeps the focus, so one DOWN per pass moves on to the next
		// stage's row.
		for (int n = 0; n < 3; n++) {
			Phone.key(Phone.BACK);
			assertFalse(Group.okkey);
			Phone.key(Phone.DOWN);
			page = detail();
			assertTrue(page, page.contains(heading[n] + "\n  TBD\n14:"));
			assertTrue(page.contains(first[n]));
		}
	}

	@Test
	public void schedulePagesOpenByTheFocusedRowAndScrollOnlyTheirOwnGrid() {
		Phone.menu(0);
		Phone.keys(Phone.DOWN, 4);
		assertTrue(detail().contains("Match-1\n"));
		// These DOWNs go to the open page, which scrolls until Match-1 is no longer painted.
		Phone.keys(Phone.DOWN, 4);
		assertFalse(Phone.text().contains("Match-1\n"));
		Phone.key(Phone.BACK);
		tapRow(0);
		Phone.drag(20, 250, 100);
		String page = Phone.text();
		assertTrue(page, page.contains("Match-7\n"));
		Phone.key(Phone.BACK);
		tapRow(2);
		// After a drag scrolls the semi-final page, DOWN must still show that page's own heading.
		Phone.drag(20, 250, 100);
		Phone.key(Phone.DOWN);
		assertTrue(Phone.text().contains("Semi-Final"));
		Phone.key(Phone.BACK);
		assertFalse(Group.okkey);
	}

	@Test
	public void scheduleCircleComesBackToTheRowOfItsSlot() {
		Phone.menu(0);
		Phone.key(Phone.DOWN);
		int slot1 = Phone.circle();
		Phone.keys(Phone.DOWN, 5);
		// Five more DOWNs bring the circle back to the y it had after the first one.
		assertEquals(slot1, Phone.circle());
	}

	@Test
	public void selectOnTheAdSlotsOpensNothing() {
		Phone.menu(5);
		// Each count of keys leaves the focus on an ad slot of that list, where SELECT must open
		// no detail.
		Phone.keys(Phone.DOWN, 6);
		Phone.key(Phone.SELECT);
		assertFalse(Group.okkey);
		Phone.key(Phone.BACK);
		Phone.menu(3);
		Phone.keys(Phone.DOWN, 19);
		Phone.key(Phone.SELECT);
		assertFalse(Group.okkey);
		Phone.key(Phone.BACK);
		Phone.menu(2);
		Phone.keys(Phone.UP, 2);
		Phone.key(Phone.SELECT);
		assertFalse(Group.okkey);
	}

	@Test
	public void groupsOpenTheirSevenTeams() {
		Phone.menu(1);
		assertTrue(Phone.text().contains("GROUP A\nGROUP B"));
		int first = Phone.circle();
		Phone.keys(Phone.UP, 2);
		// Two UPs from the first group's row bring the circle back to that row.
		assertEquals(first, Phone.circle());
		assertTrue(detail().contains("GROUP A\nEngland\nAustralia\nSrilanka\nBangladesh\n"
				+ "New Zealand\nAfghanistan\nScotland"));
		Phone.key(Phone.BACK);
		Phone.key(Phone.DOWN);
		assertTrue(detail().contains("GROUP B\nSouth Africa\nIndia\nPakistan\nWestIndies\n"
				+ "Zimbabwe\nIreland\nUnited Arab"));
		Phone.key(Phone.BACK);
		// Row 1 is group B, opened by a tap alone.
		tapRow(1);
		assertTrue(Phone.text().contains("GROUP B\nSouth Africa"));
	}

	@Test
	public void venuesOpenTheirGround() {
		Phone.menu(2);
		assertTrue(Phone.text().contains("Adelaide Oval\nThe Gabba\nManuka Oval"));
		String ground = detail();
		// The ground's name and fields come first, then its wrapped description.
		assertTrue(ground, ground.contains("Adelaide Oval\nCity:Adelaide\nYear:1871\nCapacity:53,583 \n"
				+ "For cricket fans,"));
		assertTrue(ground.contains("genteel heritage."));
		Phone.key(Phone.BACK);
		Phone.key(Phone.DOWN);
		assertTrue(detail().contains("The Gabba\nCity:Brisbane\nYear:1895\ncapacity:42,000"));
	}

	@Test
	public void venuesCircleWrapsToTheFourthRowAndBackFromTheLastSlot() {
		Phone.menu(2);
		// Three DOWNs from a fresh list reach the fourth row; three UPs from a fresh list reach
		// the same row by wrapping.
		Phone.keys(Phone.DOWN, 3);
		int fourth = Phone.circle();
		Phone.key(Phone.BACK);
		Phone.menu(2);
		Phone.keys(Phone.UP, 3);
		assertEquals(fourth, Phone.circle());
		assertTrue(Phone.text().contains("Hagley Oval"));
		Phone.key(Phone.DOWN);
		// DOWN from the last row leaves no circle painted, and UP brings it back to that row.
		assertEquals(-1, Phone.circle());
		Phone.key(Phone.UP);
		assertEquals(fourth, Phone.circle());
	}

	@Test
	public void recordsOpenTheirValues() {
		Phone.menu(3);
		assertTrue(Phone.text().contains("Highest score\nBest strike rate"));
		assertTrue(detail().contains("Highest score\nGary Kristen(188*)\nMcCullum(183)\n"
				+ "Vivian Rirchard(181)"));
		Phone.key(Phone.BACK);
		Phone.key(Phone.DOWN);
		assertTrue(detail().contains("Best strike rate\nKlusener(161.83\nKapil Dev(115.14)\n"
				+ "Virendra Sehwag(106.43)\n)"));
	}

	@Test
	public void historyOpensTheFinal() {
		Phone.menu(5);
		assertTrue(Phone.text().contains("ICC WORLD CUP 1992\nICC WORLD CUP 1996"));
		assertTrue(detail().contains("ICC WORLD CUP 1992\nWinner:Pakistan\nRunners:england\n"
				+ "Player of 1992(WC):M.Crowe"));
		Phone.key(Phone.BACK);
		Phone.keys(Phone.DOWN, 3);
		int fourth = Phone.circle();
		// Two more DOWNs and one UP scroll the list so that the 2011 row is painted.
		Phone.keys(Phone.DOWN, 2);
		Phone.key(Phone.UP);
		assertTrue(Phone.text().contains("ICC WORLD CUP 2011"));
		Phone.key(Phone.BACK);
		Phone.menu(5);
		Phone.keys(Phone.UP, 4);
		assertEquals(fourth, Phone.circle());
	}

	@Test
	public void teamsRankingAndRankedFlagsShowTheirTables() {
		Phone.menu(4);
		assertEquals(9, GameCanvas.screen);
		assertTrue(Phone.text().contains(" England\nAustralia\n Sri Lanka\n Bangladesh"));
		Phone.keys(Phone.DOWN, 6);
		Phone.keys(Phone.UP, 2);
		assertEquals("India\n", Phone.highlighted());
		assertTrue(Phone.text().contains("United Arab"));
		// Two 80 px columns from x 45; the first shown row holds items 6 and 7.
		Phone.tap(55, font() + 35 + 20);
		assertEquals("Scotland\n", Phone.highlighted());
		Phone.key(Phone.BACK);
		Phone.menu(6);
		assertEquals(10, GameCanvas.screen);
		assertTrue(Phone.text().contains("England\nRanking:1\n\nSouth Africa\nRanking:2"));
		// The first row covers 47 px plus two text lines, so this lands on the second row; with
		// font() at 14 y is 130.
		Phone.tap(20, font() + 35 + 47 + font() + 20);
		assertTrue(Phone.highlighted().startsWith("South Africa\n"));
		Phone.key(Phone.BACK);
		Phone.menu(7);
		assertEquals(3, GameCanvas.screen);
		assertTrue(Phone.text().contains("England\nSouth Africa\nIndia\nAustralia"));
		// Thirteen DOWNs scroll to the last teams; one UP then highlights United Arab while
		// Scotland stays painted.
		Phone.keys(Phone.DOWN, 13);
		assertTrue(Phone.text().contains("Ireland\nUnited Arab\nScotland"));
		Phone.key(Phone.UP);
		assertTrue(Phone.text().contains("Scotland"));
		assertEquals("United Arab\n", Phone.highlighted());
	}

	@Test
	public void disclaimerShowsAfterTheAdSlot() {
		Phone.menu(8);
		// The disclaimer screen is 1; waitFor covers any delay before it shows.
		Phone.waitFor(() -> MainCanvas.mainCanvas.screen == 1);
		// Wrapped rows come back one a line, so line breaks become spaces before the search.
		String text = Phone.text().replace('\n', ' ');
		assertTrue(text, text.contains("This is an unofficial guide"));
	}

	@Test
	public void aboutShowsTheDescriptorAndOpensThePrivacyPolicy() {
		Phone.menu(9);
		Phone.waitFor(() -> MainCanvas.mainCanvas.screen == 3);
		assertTrue(Phone.text().contains("Cup Guide\nVersion 1.0.0\nDeveloped By\nAge Apps"));
		messages.clear();
		Phone.keys(Phone.DOWN, 2);
		// Two DOWNs then SELECT on the About screen must show one message ending with the policy
		// address.
		Phone.key(Phone.SELECT);
		Phone.waitFor(() -> messages.size() == 1);
		assertTrue(messages.get(0).endsWith(" " + Constants.privacy_Policy));
		int font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL).getHeight();
		// A tap computed from the monospace font height must show the same message; with a 12 px
		// font y is 216.
		Phone.tap(120, 160 - 2 * font + 4 * (font + 5) + 12);
		Phone.waitFor(() -> messages.size() == 2);
		assertTrue(messages.get(1).endsWith(" " + Constants.privacy_Policy));
	}

	@Test
	public void backClosesTheDetailThenReturnsToTheMenu() {
		Phone.menu(1);
		Phone.key(Phone.SELECT);
		Phone.key(Phone.BACK);
		assertFalse(Group.okkey);
		Phone.shows(GameCanvas.class);
		Phone.key(Phone.BACK);
		Phone.shows(MainCanvas.class);
		Phone.menu(5);
		Phone.key(Phone.SELECT);
		// (230, 310) lies in GameCanvas's bottom-right 60 px back corner: the first tap closes the
		// detail, the second returns to the menu.
		Phone.tap(230, 310);
		assertFalse(Group.okkey);
		Phone.tap(230, 310);
		Phone.shows(MainCanvas.class);
		Phone.menu(9);
		// BACK on the About screen returns to menu screen 0.
		Phone.key(Phone.BACK);
		assertEquals(0, MainCanvas.mainCanvas.screen);
	}

	@Test
	public void aTapOnAGroupIsHandedBackWithoutLooping() {
		Phone.menu(1);
		Phone.key(Phone.SELECT);
		// (120, 150) is outside the back corner, so the tap reaches the open group; the test
		// ending with the detail still open shows the handed-back tap stops there.
		Phone.tap(120, 150);
		assertTrue(Group.okkey);
		Phone.shows(GameCanvas.class);
	}

	@Test
	public void textRowsFitTheirWidthAndKeepEveryWord() {
		Font font = Font.getDefaultFont();
		String text = "a long line of words and one overlongwordthatcannotfit here";
		// The width of "overlong" is too narrow for most pairs of words, so the text breaks into
		// many rows.
		String[] rows = CommanFunctions.getTextRows(text, font, font.stringWidth("overlong"));
		// Words are split at single spaces, so joining the rows with single spaces must give back
		// the whole text.
		assertEquals(text, String.join(" ", rows));
		for (String row : rows) {
			assertTrue(row, font.stringWidth(row) <= font.stringWidth("overlong")
					|| row.indexOf(' ') == -1);
		}
		assertTrue(rows.length > 3);
	}

	@Test
	public void scalingKeepsTransparency() {
		Image image = Image.createRGBImage(new int[] {0x00FFFFFF, 0xFF112233, 0x80445566,
				0xFF000000}, 2, 2, true);
		// Scaling 2x2 to 4x2 maps target x to x*2/4, so pixels 0 and 1 copy source 0 and pixels 2
		// and 3 copy source 1; row 1 starts at source 2.
		Image scaled = CommanFunctions.scale(image, 4, 2);
		int[] pixels = new int[8];
		scaled.getRGB(pixels, 0, 4, 0, 0, 4, 2);
		assertEquals(0, pixels[0] >>> 24);
		assertEquals(0xFF112233, pixels[3]);
		// Pixel 4, taken from source pixel 2, keeps alpha 0x80, so partial transparency survives
		// scaling.
		assertEquals(0x80, pixels[4] >>> 24);
	}
}

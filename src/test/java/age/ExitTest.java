package age;

import org.junit.Test;

/** Exit ends the MIDlet, through the closing ad when advertising is on (IOF No). */
public class ExitTest {
	@Test
	public void exitEndsTheMidlet() {
		Phone.start(System.getProperty("jad"));
		Phone.toMenu();
		// Item 10 is exit; menu() waits for a list only for items below 8.
		Phone.menu(10);
		Phone.waitFor(Phone::ended);
	}
}

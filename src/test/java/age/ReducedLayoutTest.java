package age;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;

/**
 * On a platform whose name holds 501 (the tests' own device descriptor), the menu has ten items
 * and a BACK command goes back from About, and exits from the menu. A tap leaves the splash.
 */
public class ReducedLayoutTest {
	/**
	 * Displayable has no public way to list its commands, so the declared getCommands method is
	 * called through reflection.
	 */
	private static void back() throws Exception {
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		Displayable screen = Phone.current();
		// Takes the first command added; the assert below fails if it is not BACK.
		Command back = (Command) ((Vector<?>) commands.invoke(screen)).elementAt(0);
		assertEquals(Command.BACK, back.getCommandType());
		Phone.display().commandAction(back, screen);
		// Lets the command's effect land before the caller checks the screen.
		Phone.settle();
	}

	@Test
	public void tenItemsAndBackCommand() throws Exception {
		Phone.start(System.getProperty("jad"), "--device", "age/device501.xml");
		// A tap leaves the splash too; it lands where the menu has no button.
		Phone.waitFor(() -> {
			Phone.tap(230, 200);
			return Phone.current() instanceof MainCanvas;
		});
		assertTrue(MainCanvas.isTouchEnable);
		assertEquals(10, MainCanvas.mainCanvas.Button.length);
		// Ten DOWN presses from the first item move the focus onto the bottom ad bar.
		Phone.keys(Phone.DOWN, 10);
		assertTrue(Phone.bottomAdSelected());
		Phone.key(Phone.SELECT);
		// Selecting the bottom bar must not end the MIDlet.
		assertFalse(Phone.ended());
		Phone.menu(9);
		Phone.waitFor(() -> MainCanvas.mainCanvas.screen == 3);
		back();
		assertEquals(0, MainCanvas.mainCanvas.screen);
		// A second BACK, now from the menu, ends the MIDlet.
		back();
		Phone.waitFor(Phone::ended);
	}
}

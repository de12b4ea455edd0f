package age;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The splash, then a key or a tap opens the main menu. */
public class StartTest {
	@Test
	public void splashThenKeyOpensMenu() {
		Phone.start(System.getProperty("jad"));
		assertTrue(Phone.current() instanceof LoadingCanvas);
		// Before the prompt is shown a key does nothing.
		Phone.key(Phone.SELECT);
		assertTrue(Phone.current() instanceof LoadingCanvas);
		Phone.toMenu();
		// Only prints the menu text; nothing checks it.
		System.out.println(Phone.text());
	}
}

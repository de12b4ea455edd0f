/*
 * Holds the fixed texts of the disclaimer and help screens and the privacy policy address, as
 * public static fields that other screens read directly.
 */
package age;

/**
 * Texts shown by the menu's disclaimer and help screens, and the privacy policy address.
 */
public class Constants {
	public static String disclaimer = "This is an unofficial guide to the cricket world cup. "
			+ "It is not connected with, endorsed by or sponsored by any cricket board, team or "
			+ "tournament organiser. Names are used only to identify the teams and grounds. "
			+ "Fixtures, venues and records are given for information only and may change; "
			+ "please check them with the organisers before you rely on them.";

	public static String helpText = "Use up and down to move between items and select to open "
			+ "one. The right soft key, or a tap on the back button, goes back.";

	/**
	 * MenuTest expects the message the About screen shows for the policy to end with a space and
	 * then this address.
	 */
	public static String privacy_Policy = "http://www.example.com/privacy";
}

/*
 * Draws and drives a start menu of image buttons plus disclaimer, help and about screens, with
 * advertisement banners painted over each screen through the shared Advertisements object. The
 * integer field screen chooses what paint draws and how keyPressed reacts. Touch presses and drags
 * are turned into the same key codes and passed to keyPressed, so both input paths share one set
 * of selection rules. Choosing the disclaimer or about entry first switches to a full-screen
 * advertisement and records the target screen in skipAction, which advertisementsCallBack applies
 * afterwards. loadimg must run before the first paint, because paint draws the loaded images
 * without null checks, except for infoBackground.
 */
package age;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class MainCanvas extends Canvas implements AdvertisementsListner,
		CommandListener {
	private Advertisements advertisements;
	private Midlet midlet;
	int ycord;
	int xcord;
	/**
	 * Holds one of the five screen ids declared below; paint and keyPressed both branch on it.
	 */
	int screen;
	ScrollableTextFieldExt field;
	int MenuScreen = 0;// this is the start screen of the application
	int DisClScreen = 1;// we need to show the disclaimer over here
	int HelpScreen = 2;// when we need to show the Help related information then
	int AboutScreen = 3;// when user wish to get the contact details of the
						// vendor
	int fullScreenAd = 4;
	Font font;
	Image background;
	Image SelectionPointer;

	Image[] Button;
	Image[] name;

	public static Image infoBackground;
	Image backButton;
	Image messageBox;
	Image privacyPolicy;
	Image selprivacyPolicy;
	int screenWidth;// To store the width of the screen
	int screenHeight;// To store the height of the screen
	public static boolean isTouchEnable = false;

	/**
	 * Sets how many menu button and label images are loaded, drawn and hit-tested. Selection
	 * indexes just outside 0 to Maxmenuitem - 1 stand for the advertisement banners.
	 */
	int Maxmenuitem = 11;
	/**
	 * Vertical space between menu rows, 2% of the screen height: 6 px on a 320 px screen.
	 */
	int Gap;
	/**
	 * Shared by the menu (button index, or -1, Maxmenuitem and Maxmenuitem + 1 for the banners)
	 * and the about screen (1 to 3), so each screen reads the value the previous one left.
	 */
	int SelIndex = 0;
	String[] mainDisclaimer;
	String[] mainHelpText;

	int HelpYcord;

	int topAddHeight;

	int bottomAddHeight;

	/**
	 * Set by the constructor, so it refers to the most recently built canvas.
	 */
	public static MainCanvas mainCanvas;
	int skipAction;// determines which screen is shown after the full screen
					// advertisement.
	Image selectMenu;
	Image unSelectMenu;

	
	private int buttonx;
	private int buttony;

	static int preScreen = -1;
	static int tempScreen;

	private Command backCommand;


	
	public MainCanvas(Midlet md) { 

		this.setFullScreenMode(true);
		mainCanvas = this;
		screenWidth = getWidth();// retreiving the width of the screen.
		screenHeight = getHeight();// retreiving the height of the screen.

		// On this platform one fewer menu entry is loaded and drawn, and a BACK command takes the
		// place of the drawn back button.
		if (Midlet.is_501) {
			Maxmenuitem = 10;
		}

		midlet = md;

		advertisements = Advertisements.getInstanse(midlet, screenWidth,
				screenHeight, this, this, "yes");

		field = new ScrollableTextFieldExt();
		// creating the new font object
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);

		topAddHeight = advertisements.getTopAddHeight();
		bottomAddHeight = advertisements.getBottomAddHeight();
		// The text field is sized to the height left between the two banners, minus 10: with a 320
		// px screen and 50 px banners it is 220 - 10 = 210 px tall and 96% of the width, starting
		// at 2%.
		int gameArea = screenHeight - (topAddHeight + bottomAddHeight);
		field.setWidthHeight(CommanFunctions.getPercentage(screenWidth, 96),
				gameArea-10);
		field.setXYCordinate(CommanFunctions.getPercentage(screenWidth, 2),
				screenHeight / 2);

		mainDisclaimer = CommanFunctions.getTextRows(Constants.disclaimer,
				font, screenWidth - 20);
		mainHelpText = CommanFunctions.getTextRows(Constants.helpText, font,
				screenWidth - 20);

		HelpYcord = (screenHeight - ((font.getHeight() + 3) * mainHelpText.length)) / 2;

		Gap=screenHeight*2/100;

		// Menu rows start directly below the top banner; every column restarts from this y.
		ycord = advertisements.getTopAddHeight();
		xcord = screenWidth * 5 / 100;

		if (Midlet.is_501) {
			backCommand = new Command("BACK", Command.BACK, 1);
		addCommand(backCommand);
		setCommandListener(this);
		}
	}

	public void loadimg() {
		try {
			background = Image.createImage("/res/game/bg.png");
			background = CommanFunctions
					.scale(background, screenWidth, screenHeight);

			// Built once per load and drawn over the background on every screen.
			infoBackground = getTransparentImg();

			backButton = Image.createImage("/res/game/back.png");
			backButton = CommanFunctions.scale(backButton,
					screenWidth * 20 / 100, screenHeight * 12 / 100);

			privacyPolicy = Image.createImage("/res/menu/privacyPolicy1.png");
			privacyPolicy = CommanFunctions.scale(privacyPolicy,
					screenWidth * 65 / 100, screenHeight * 8 / 100);
			selprivacyPolicy = Image.createImage("/res/menu/privacyPolicy.png");
			selprivacyPolicy = CommanFunctions.scale(selprivacyPolicy,
					screenWidth * 65 / 100, screenHeight * 8 / 100);
			// Files are numbered from 1 while the array is numbered from 0, so Button[i] comes
			// from (i + 1).png; every button gets the same scaled size of 25% by 14% of the
			// screen.
			Button = new Image[Maxmenuitem];
			for (int i = 0; i < Maxmenuitem; i++) {
				Button[i] = Image.createImage("/res/menu/" + (i + 1) + ".png");
				Button[i] = CommanFunctions.scale(Button[i],
						screenWidth * 25 / 100, screenHeight * 14 / 100);
			}
			name = new Image[Maxmenuitem];
			for (int i = 0; i < Maxmenuitem; i++) {
				// Label images keep their file size, unlike the buttons.
				name[i] = Image.createImage("/res/menu/name/" + (i + 1) + ".png");
			}
			// Touch hit-testing uses these two values for every button, which works because all
			// buttons were scaled to the same size.
			buttonx = Button[0].getWidth();
			buttony = Button[0].getHeight();

			selectMenu = Image.createImage("/res/menu/slct.png");
			// The highlight is 29% wide against 25% for a button, so it extends past both sides of
			// the button it sits behind.
			selectMenu = CommanFunctions.scale(selectMenu,
					screenWidth * 29 / 100, screenHeight * 14 / 100);

			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void paint(Graphics g) {
		// Marks this canvas as the receiver of advertisement callbacks; advertisementsCallBack
		// forwards to the game canvas only when this value is 2.
		Midlet.mid.fulladSkipAction = 1;
		g.drawImage(background, screenWidth / 2, screenHeight / 2,
				g.HCENTER | g.VCENTER);
		if (infoBackground != null)
			g.drawImage(infoBackground, screenWidth / 2, screenHeight / 2,
					g.HCENTER | g.VCENTER);

		int Tycord = ycord;

		if (screen == MenuScreen)// if the currentScreen id is the nenu screen
		{
			g.drawImage(background, screenWidth / 2, screenHeight / 2,
					g.HCENTER | g.VCENTER);

			// Items 0-3 form the first column, 4-7 the second and the rest the third; y restarts
			// at 4 and 8. Column k sits at xcord + k * (button width + xcord): on a 240 px screen
			// that is 12, 84 and 156.
			for (int i = 0; i < Maxmenuitem; i++) {

				if (i == 4) {
					Tycord = ycord;
				} else if(i==8){
					Tycord = ycord;
				}
				
				// Drawn before the button, so the button appears on top of the highlight, offset a
				// few pixels up and to the left.
				if(SelIndex==i){
					
					if(i<=3){
						g.drawImage(selectMenu,xcord-5,Tycord-2, Graphics.TOP | Graphics.LEFT);
					}
					else if(i>=3&&i<=7){
						g.drawImage(selectMenu,xcord+Button[i].getWidth()+xcord-3,Tycord-2, Graphics.TOP | Graphics.LEFT);
					}
					else{
						g.drawImage(selectMenu,xcord+Button[i].getWidth()+xcord+Button[i].getWidth()+xcord-3,Tycord-2, Graphics.TOP | Graphics.LEFT);
					}
				}

				if (i <= 3) {
					g.drawImage(Button[i], xcord, Tycord, Graphics.TOP | Graphics.LEFT);

					// Anchor 0 is treated as TOP|LEFT, so the label starts 4 px above the bottom
					// edge of the button.
					g.drawImage(name[i], xcord, Tycord
							+ Button[i].getHeight()-4, 0);

					// Row step is Gap + button height + 8: with a 320 px screen that is 6 + 44 + 8
					// = 58 px.
					Tycord = Tycord + Gap + Button[i].getHeight() + 8;

				} else if (i > 3 && i <= 7) {
					g.drawImage(Button[i], xcord + Button[i].getWidth() + xcord,
							Tycord, Graphics.TOP | Graphics.LEFT);

					g.drawImage(name[i], xcord + Button[i].getWidth() + xcord, Tycord
							 + Button[i].getHeight()-4, 0);
					
					
					Tycord = Tycord + Gap + Button[i].getHeight() + 8;
				} else {
					g.drawImage(
							Button[i],
							xcord
									+ Button[i].getWidth()
									+ xcord
									+ Button[i].getWidth() + xcord, Tycord, Graphics.TOP | Graphics.LEFT);
					g.drawImage(
							name[i],
							xcord + Button[i].getWidth() + xcord
									+ Button[i].getWidth() + xcord, Tycord
									 + Button[i].getHeight()-4,
							0);
					Tycord = Tycord + Gap + Button[i].getHeight() + 8;
				}
			}
			advertisements.setShowFullScreenAdd(false);
			advertisements.drawAdds(g, 0, 0);

		}

		else if (screen == DisClScreen) {

			g.setColor(0x3C0F01);
			g.fillRect(0, 0, screenWidth, screenHeight);
			g.setColor(0xFFFFFF);
			drawDisclamer(g);
			g.setClip(0, 0, screenWidth, screenHeight);
			advertisements.setShowFullScreenAdd(false);
			advertisements.drawAdds(g, 0, 0);
			
			
			if(!Midlet.is_501){
				g.drawImage(backButton, screenWidth, screenHeight, g.BOTTOM
						| g.RIGHT);}
		}

		else if (screen == HelpScreen) { 
			g.setColor(0x3C0F01);
			g.fillRect(0, 0, screenWidth, screenHeight);
			g.setColor(0xFFFFFF);
			drawHelp(g);
			g.setClip(0, 0, screenWidth, screenHeight);
			advertisements.setShowFullScreenAdd(false);
			advertisements.drawAdds(g, 0, 0);
			g.drawImage(backButton, screenWidth, screenHeight, g.BOTTOM
					| g.RIGHT);

		} else if (screen == AboutScreen) {

			g.setColor(0x3C0F01);
			g.fillRect(0, 0, screenWidth, screenHeight);
			g.setColor(0xFFFFFF);
			int space1 = 5;
			// The four text lines start two font heights above the centre and are spaced font
			// height + 5 apart; the privacy button comes fifth, centred half its height below that
			// row.
			int abtYcord = (screenHeight / 2) - (font.getHeight() * 2);
			System.out.println("ConfigValue.AppNAme"+ConfigValue.AppNAme+"ConfigValue.AppVer"+ConfigValue.AppVer+"ConfigValue.VenderName"+ConfigValue.VenderName);
			g.drawString(ConfigValue.AppNAme, screenWidth / 2, abtYcord,
					g.TOP | g.HCENTER);
			g.drawString(ConfigValue.AppVer, screenWidth / 2, abtYcord
					+ font.getHeight() + space1, g.TOP | g.HCENTER);
			g.drawString("Developed By", screenWidth / 2, abtYcord + 2
					* (font.getHeight() + space1), g.TOP | g.HCENTER);
			g.drawString(ConfigValue.VenderName, screenWidth / 2, abtYcord + 3
					* (font.getHeight() + space1), g.TOP | g.HCENTER);
			
			// The image chosen depends on whether index 2, the privacy button, is the current
			// selection.
			if (SelIndex == 2) {
				g.drawImage(privacyPolicy, screenWidth / 2, abtYcord + 4
						* (font.getHeight() + space1)
						+ (privacyPolicy.getHeight() / 2),
						g.VCENTER | g.HCENTER);
			} else {
				g.drawImage(selprivacyPolicy, screenWidth / 2, abtYcord + 4
						* (font.getHeight() + space1)
						+ (privacyPolicy.getHeight() / 2), g.VCENTER
						| g.HCENTER);
			}

			if (!Midlet.is_501)
				g.drawString("Back", screenWidth, screenHeight, g.BOTTOM
						| g.RIGHT);

			advertisements.setShowFullScreenAdd(false);
			advertisements.drawAdds(g, 0, 0);
			
			if(!Midlet.is_501){
				g.drawImage(backButton, screenWidth, screenHeight, g.BOTTOM
						| g.RIGHT);}
		}
		// draw the full screen advertisemet
		else if (screen == fullScreenAd) {
			advertisements.setShowFullScreenAdd(true);
			// When no full-screen ad can be shown, the callback runs at once with the skip code,
			// so the screen recorded in skipAction appears without waiting.
			boolean b = advertisements.drawFullScreenAdd(g);
			if (!b) {// add is not available go to next page.
				advertisementsCallBack(Advertisements.skipAddCode);
			}
		}

	}
	private int touchYcord = 0;
	private int touchCounter = 0;

	protected void pointerPressed(int x, int y) {

		// Saved at press time so pointerDragged can tell the drag direction.
		touchYcord = y;
		touchCounter = 0;

		if (screen == AboutScreen) {

			int space1 = 5;
			int abtYcord = (screenHeight / 2) - (font.getHeight() * 2);
			
			// Repeats the y formula from paint; the image is centred there, so the hit box reaches
			// half its width and height on each side of this point.
			int yre = abtYcord + 4* (font.getHeight() + space1)+(privacyPolicy.getHeight() / 2);
			int xre = screenWidth / 2;
			if (x > xre - privacyPolicy.getWidth() / 2
					&& x < xre + privacyPolicy.getWidth() / 2
					&& y > yre - (privacyPolicy.getHeight() / 2)
					&& y < yre + (privacyPolicy.getHeight() / 2) ) { 
				Midlet.mid.iOpenUrl(Constants.privacy_Policy);				
			}
			
			
		}
		if (screen == MenuScreen) {

			int Tycord = ycord;

			// Column x values repeat the paint layout: 5% margin, button width, 5% gap. Buttons
			// are drawn with a TOP|LEFT anchor, so this test spans Tycord to Tycord + the height.
			int TXcord = screenWidth * 10 / 100;

			for (int i = 0; i < Maxmenuitem; i++) {

				if (i == 4) {
					Tycord = ycord;
				} else if(i==8){
					Tycord = ycord;
				}
				
				if (i <= 3) {
					 
					TXcord = screenWidth * 5 / 100;

				} else if (i > 3 && i <= 7) {
					TXcord = screenWidth * 5/ 100 + buttonx+ screenWidth * 5/100;

				} else {
					TXcord = screenWidth * 5/100 + buttonx + screenWidth * 5/100 + buttonx + screenWidth * 5/100;
				}
				// Strict comparisons exclude the border pixels. A hit selects the button and runs
				// it as the select code, which may switch the display immediately.
				if (x > TXcord&& x < TXcord + buttonx && y > Tycord && y < Tycord + buttony) {
					SelIndex = i;

					keyPressed(-5);
				}
				if (i <= 3) {

					Tycord = Tycord + Gap + buttony + 8;

				} else if (i > 3 && i <= 7) {

					Tycord = Tycord + Gap + buttony + 8;

				} else {
					Tycord = Tycord + Gap + buttony + 8;
				}

			}
		}

		// A 60 by 60 px square in the bottom-right corner acts as the back code from any screen.
		// The early return skips the repaint and the forwarding of the touch to the
		// advertisements.
		if (y > screenHeight - 60 && y < screenHeight && x > screenWidth - 60&& x < screenWidth) {
			keyPressed(-7);
			advertisements.selectAdds(false, false);
			return;
		}
		repaint();
		advertisements.pointerPressed(x, y);
	}

	
	protected void pointerDragged(int x, int y) {

		// Only every fourth drag event produces a step. The direction is compared with the press
		// position, which is not updated while dragging, so one drag keeps stepping the same way.
		touchCounter++;
		if(touchCounter%4==0){
			if (touchYcord > y) { 
				keyPressed(-1);
			} else {
				keyPressed(-2);
			}
		}
		
	}

	/*
	 * Handles navigation and selection on the current screen.
	 * 
	 * @see javax.microedition.lcdui.Canvas#keyPressed(int)
	 */
	protected void keyPressed(int keyCode) {
		if (screen == MenuScreen) {

			if (keyCode == -1) {
				// Moving up can lower the index to -1, which selects the top advertisement, and
				// from there wraps to Maxmenuitem, the bottom advertisement. Moving down can raise
				// it to Maxmenuitem or Maxmenuitem + 1, which selects the bottom or top
				// advertisement.
				if (SelIndex <= -1)
					SelIndex = Maxmenuitem;
				else
					SelIndex--;
				if (SelIndex == -1) {
					advertisements.selectAdds(true, false);
				} else if (SelIndex == Maxmenuitem) {
					advertisements.selectAdds(false, true);
				} else {
					advertisements.selectAdds(false, false);
				}
			} else if (keyCode == -2) {
				if (SelIndex >= Maxmenuitem + 1)
					SelIndex = 0;
				else
					SelIndex++;
				if (SelIndex == Maxmenuitem) {
					advertisements.selectAdds(false, true);
				} else if (SelIndex == Maxmenuitem + 1) {
					advertisements.selectAdds(true, false);
				} else {
					advertisements.selectAdds(false, false);
				}
			} else if (keyCode == -5) {
				// Entries 0 to 7 each count a launch in tempScreen, load the game images, set the
				// game screen (entry 0 leaves it unchanged) and then show the game canvas.
				if (SelIndex == 0) { 
					MainCanvas.tempScreen++;	
					GameCanvas.gameCanvas.loadimg();
					startMainApp();					
				} else if (SelIndex == 1) { 
					MainCanvas.tempScreen++;	
					GameCanvas.gameCanvas.loadimg();
					GameCanvas.screen = 6;
					startMainApp();					
				} else if (SelIndex == 2) {
					MainCanvas.tempScreen++;	
					GameCanvas.gameCanvas.loadimg();
					GameCanvas.screen = 8;
					startMainApp();					
				} else if (SelIndex == 3) {
					MainCanvas.tempScreen++;	
					GameCanvas.gameCanvas.loadimg();
					GameCanvas.screen = 4;
					startMainApp();					
				} else if (SelIndex == 4) {
					MainCanvas.tempScreen++;	
					GameCanvas.gameCanvas.loadimg();
					GameCanvas.screen = 9;
					startMainApp();					
				} else if (SelIndex == 5) {
					MainCanvas.tempScreen++;	
					GameCanvas.gameCanvas.loadimg();
					GameCanvas.screen = 1;
					startMainApp();					
				} else if (SelIndex == 6) {
					MainCanvas.tempScreen++;	
					GameCanvas.gameCanvas.loadimg();
					GameCanvas.screen = 10;
					startMainApp();					
				} else if (SelIndex == 7) {
					MainCanvas.tempScreen++;	
					GameCanvas.gameCanvas.loadimg();
					GameCanvas.screen = 3;
					startMainApp();					
				} else if (SelIndex == 8) { 
					// The disclaimer is only recorded through skipAction; the full-screen ad is
					// shown first and the callback switches to the disclaimer screen.
					screen = DisClScreen;
					skipAction = 1;
					screen = fullScreenAd;
					field.setText(Constants.disclaimer);
					// Re-centres the field vertically using the height of the text just set.
					field.setXYCordinate(CommanFunctions.getPercentage(screenWidth, 2), screenHeight/2 - (field.getTextHeigth()/2));
				} else if (SelIndex == 9) { 
					screen = AboutScreen;
					skipAction = 3;
					screen = fullScreenAd;
				} else if (SelIndex == 10 && SelIndex < Maxmenuitem) {
					midlet.midpStop();
				}
			}
		}

		else if (screen == DisClScreen || screen == HelpScreen) {
			// On these screens the up and down codes only select the top or bottom banner.
			if (keyCode == -1) { 
				SelIndex = 1;
				if (SelIndex == 1) {
					advertisements.selectAdds(true, false);
				} else {
					advertisements.selectAdds(false, false);
				}

			} else if (keyCode == -2) { 
				SelIndex = 2;
				if (SelIndex == 2) {
					advertisements.selectAdds(false, true);
				} else {
					advertisements.selectAdds(false, false);
				}

			} else if (keyCode == -5) {				
				if (SelIndex == 1) {					
				} else if (SelIndex == 2) {	
				}

			}
		} else if (screen == AboutScreen) {
			// Selection cycles through 1 (top banner), 2 (privacy button) and 3 (bottom banner),
			// wrapping at both ends.
			if (keyCode == -1) { 
				if (SelIndex <= 1)
					SelIndex = 3;
				else
					SelIndex--;

				if (SelIndex == 1) {
					advertisements.selectAdds(true, false);
				} else if (SelIndex == 3) {
					advertisements.selectAdds(false, true);
				} else {
					advertisements.selectAdds(false, false);
				}
			} else if (keyCode == -2) { 
				if (SelIndex >= 3)
					SelIndex = 1;
				else
					SelIndex++;
				if (SelIndex == 1) {
					advertisements.selectAdds(true, false);
				} else if (SelIndex == 3) {
					advertisements.selectAdds(false, true);
				} else {
					advertisements.selectAdds(false, false);
				}
			} else if (keyCode == -5) {
				if (SelIndex == 1) {
				} else if (SelIndex == 2) {
					Midlet.mid.iOpenUrl(Constants.privacy_Policy);
				} else if (SelIndex == 3) {	
				}
			}

		}

		// Handled after the per-screen branches, so the back code returns to the menu from any
		// screen. callMainCanvas reloads all images before showing it.
		if (keyCode == -7) {
			screen = MenuScreen;
			 midlet.callMainCanvas();
		}

		repaint();

		// Every key, including those that changed the screen, is also passed to the advertisements
		// so they can act on banner selection.
		advertisements.keyPressed(keyCode);
	}

	private void startMainApp() {
		midlet.callGame();
	}
 
	private void drawHelp(Graphics g) {
		field.paint(g);
		g.setClip(0, 0, screenWidth, screenHeight);
	}

	private Image getTransparentImg() {
		// One int per screen pixel, each set to the same ARGB value; processAlpha is true, so its
		// alpha byte makes the overlay partly see-through.
		int[] tmpArray = new int[screenWidth * screenHeight];

		int i = tmpArray.length;

		while (i-- != 0) {
			tmpArray[i] = 0x550000FF;
		}

		return Image.createRGBImage(tmpArray, screenWidth,
				screenHeight, true);
	}

	public void drawDisclamer(Graphics g) {
		field.paint(g);
		g.setClip(0, 0, screenWidth, screenHeight);
	}

	public void advertisementsCallBack(int i) {
		// A value of 2 means the game canvas requested the ad, so the callback is passed on there
		// and nothing changes here.
		if (Midlet.mid.fulladSkipAction == 2) {
			GameCanvas.gameCanvas.advertisementsCallBack(i);
			return;
		}
		if (skipAction == 1) { 
			screen = DisClScreen;
		} else if (skipAction == 2) { 
			screen = HelpScreen;
		} else if (skipAction == 3) { 
			screen = AboutScreen;
		}
		// Resetting to -1 makes a later callback leave the current screen unchanged.
		skipAction = -1; 
		repaint();

	}

	public void doRepaint() {
		repaint();
	}

	
	/**
	 * The BACK command exists only on the platform flagged by is_501. On the menu it quits;
	 * elsewhere it acts like the back code.
	 */
	public void commandAction(Command c, Displayable d) {

		if (c == backCommand) {
			if(screen==MenuScreen){
			    exit();
			}
			else {

				keyPressed(-7);
				}
			}
		
	}

	private void exit() {
		Midlet.mid.midpStop();
	}
}

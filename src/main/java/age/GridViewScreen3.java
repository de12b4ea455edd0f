/*
 * Shows a vertically scrolling list of text rows, four at a time, each drawn over the same
 * background image, with a scroll bar once there are more rows than fit. bItemIndex is the
 * selected row and bPreByteAdder the first visible row; every navigation method updates both
 * together, and the constructor and sizeChanged reach a given selection by replaying rightKey. A
 * separate marker, selIndex, moves with up and down presses, steers advertisement focus and is
 * drawn as a circle on non-touch devices. Once fire or OK sets the shared Group.okkey flag,
 * painting and input pass to the group screen instead of the list.
 */
package age;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//Grid View
//behaviour      : partial scrollable

public class GridViewScreen3 extends GridView {
	/**
	 * Row texts; only column 0 of each row is read, and each row is one list entry.
	 */
	private String items[][];

	/**
	 * Only images[0] is used, as the background of every row and as the width of the touch hit
	 * area.
	 */
	private Image images[];

	private byte bIconWidth = 40;

	private byte bIconHeight = 40;

	private byte bHorizontalNumber; // number of items in horizontal row

	private byte bVerticalNumber; // number of items in veritical column

	/**
	 * Largest scroll offset, btotalRows minus the visible rows, never below 0; it also sets the
	 * scroll bar thumb size.
	 */
	private byte bMaximumAdder;

	/**
	 * Index of the first visible row; it changes only when the selection leaves the four-row
	 * window.
	 */
	private byte bPreByteAdder;

	private byte bNumberOfDisplayableItems;

	private byte btotalRows;

	private byte bFontHeight1;

	private Font fFont1; // title font

	private byte bItemIndex;

	int startYcord = 0;

	private int width, height;

	public static Image backButton;

	private int touchYCod = 0;

	private int circleY;

	private int rowPitch;

	private int yPosition;

	private int firstRowY;

	/**
	 * Marker position, 0 to 2, that picks the highlighted advertisement slot; fireKey repurposes
	 * it as the chosen index plus one for the group screen.
	 */
	private int selIndex = 1;

	private boolean okkey;

	Group group = new Group();

	/**
	 * Creates a new instance of GridViewScreen *
	 * 
	 * @param setIndex
	 *            default selected index *
	 * @param arr
	 *            item texts *
	 * @param img
	 *            image array *
	 * 
	 */

	public GridViewScreen3(byte setIndex, String arr[][], Image img[]) {
		// Size comes from GameCanvas until sizeChanged supplies a new one.
		width = GameCanvas.getwidth;
		height = GameCanvas.getHight;
		items = arr;
		images = img;
		fFont1 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		bFontHeight1 = (byte) (fFont1.getHeight() + 1);

		setScreenArea();

		// Stepping with rightKey rather than assigning the index makes bPreByteAdder scroll along,
		// so the chosen row is visible.
		while (bItemIndex != setIndex) {
			rightKey();
		}
		CommanFunctions.getPercentage(height, 10);
		try {
			backButton = Image.createImage("/res/game/back.png");
		} catch (IOException ex) {
			ex.printStackTrace();
		}

		// Replaces the top offset setScreenArea computed; sizeChanged later restores the
		// setScreenArea value.
		startYcord = bFontHeight1 + 27;
		yPosition = startYcord;

		// The circle marker and its reset point both start at the first row.
		circleY = yPosition;
		firstRowY = yPosition;
	}

	// / all calculations done on the basis of item index

	void setScreenArea() {
		startYcord = bFontHeight1 + 5 + 30;

		if (height > 600) {
			startYcord += 40;
		}

		bVerticalNumber = 4;
		bHorizontalNumber = 1;
		// Ceiling division: with one column btotalRows equals items.length, so 6 items give 6
		// rows, bMaximumAdder 2 and 4 displayable items.
		btotalRows = (byte) (items.length % bHorizontalNumber);
		if (btotalRows != 0) {
			btotalRows = 1;
		}
		btotalRows = (byte) (btotalRows + items.length / bHorizontalNumber);
		bMaximumAdder = (byte) (btotalRows - bVerticalNumber);
		if (bMaximumAdder < 0) {
			bMaximumAdder = 0;
		}
		bNumberOfDisplayableItems = (byte) (bVerticalNumber * bHorizontalNumber);
	}

	// get selected index
	/**
	 * use to get the selected index
	 * 
	 * @return
	 */
	public int getSeletedIndex() {
		return bItemIndex;
	}

	public void sizeChanged(int w, int h) {
		// Keeps the old selection, recomputes the layout for the new size and replays rightKey
		// from index 0 so bPreByteAdder matches the new row counts.
		width = w;
		height = h;
		int setItemIndex = bItemIndex;
		setScreenArea();
		bItemIndex = 0;
		bPreByteAdder = 0;
		while (bItemIndex != setItemIndex) {
			rightKey();
		}
	}

	public void paint(Graphics g) {
		drawItems(g);

		if (!MainCanvas.isTouchEnable) {
			// The circle marks only positions 0 and 1, and only without touch input.
			if (selIndex == 0 || selIndex == 1)
				g.drawImage(GameCanvas.gameCanvas.circle, 0, circleY,
						Graphics.TOP | Graphics.LEFT);
		}

		if (MainCanvas.isTouchEnable) {

		}
		// The group screen is drawn on top of the list and MainCanvas.preScreen is set on every
		// paint while the flag stays on.
		if (Group.okkey) {
			group.paint(g, selIndex);

			MainCanvas.preScreen = 6;

		}
	}

	/**
	 * draw Upper color on the basis of screen where used *
	 * 
	 * @param g
	 *            Graphics
	 */

	public void drawUpper(Graphics g) {
		// upper
		int height = bFontHeight1 + 1;
		g.setFont(fFont1);
		g.setColor(229, 229, 229);
		g.fillRect(0, 0, width, height);
		g.setGrayScale(201);
		g.drawLine(0, height, width, height);
		g.setGrayScale(255);
		g.drawLine(0, height + 1, width, height + 1);
	}

	/**
	 * draw bottom color on the basis of screen where used *
	 * 
	 * @param g
	 *            Graphics
	 */
	public void drawLower(Graphics g) {
		g.setColor(229, 229, 229);
		g.fillRect(0, height - bFontHeight1 - 2, width, bFontHeight1 + 2);
		g.setGrayScale(201);
		// Grey line then white line under the filled band give a bevelled edge; gray 50 and the
		// font are left set for text drawn afterwards.
		g.drawLine(0, height - bFontHeight1 - 1, width, height - bFontHeight1
				- 1);
		g.setGrayScale(255);
		g.drawLine(0, height - bFontHeight1, width, height - bFontHeight1);

		g.setGrayScale(50);
		g.setFont(fFont1);
	}

	/**
	 * draw grid slots on the basis of calculations *
	 * 
	 * @param g
	 *            Graphics
	 */

	public void drawItems(Graphics g) {
		int yPosition = startYcord;
		int xPosition = (width - (bIconWidth + 40) * bHorizontalNumber) / 2 + 5;
		int storeX = xPosition;
		byte bNumberOfRowsDisplayable = (byte) Math.min(bVerticalNumber,
				btotalRows);
		byte bPosition = (byte) (bPreByteAdder * bHorizontalNumber);
		byte scrollWidth = 0;
		// draw small scroll bar
		if (bMaximumAdder > 0) {
			scrollWidth = 4;
			// For example with bFontHeight1 13 the row pitch is 60, so 4 rows give 235; with
			// bMaximumAdder 2 the thumb is 78 tall plus the remainder 1, moved 78 pixels per
			// scrolled row.
			int scrollLength = bNumberOfRowsDisplayable
					* (bIconHeight + 2 + bFontHeight1 + 5) - 5;
			int smallheight = scrollLength / (bMaximumAdder + 1);
			int extraLength = scrollLength % (bMaximumAdder + 1);

			g.setColor(255, 255, 255);
			g.fillRect(width - scrollWidth - 3, yPosition + 3, scrollWidth,
					scrollLength);

			g.setColor(210, 210, 210);
			g.drawRect(width - scrollWidth - 3, yPosition + 3, scrollWidth,
					scrollLength);

			g.setColor(0, 128, 192);
			g.fillRect(width - scrollWidth - 3, yPosition + 3 + bPreByteAdder * smallheight,
					scrollWidth, smallheight + extraLength);
		}

		for (byte bOuter = 0; bOuter < bVerticalNumber; bOuter++) {
			for (byte bInner = 0; bInner < 1; bInner++) {
				// Fewer than four remaining items end the drawing early, leaving the lower rows
				// empty.
				if (bPosition >= items.length) {
					return;
				}

				if (bPosition == bItemIndex) { // has only one
					// selector
					g.setColor(0, 128, 192);
					
				}
				
				g.setFont(fFont1);
				g.setColor(0);
				g.drawImage(images[0], 0, yPosition, Graphics.TOP | Graphics.LEFT);

				if (bHorizontalNumber <= 3) {
					// Text is placed at a quarter of the history image width across and a twelfth
					// of it down from the row top.
					g
							.drawString(
									items[bPosition][0],
									GameCanvas.gameCanvas.hstory.history[0]
											.getWidth()
											/ 4,
									yPosition
											+ GameCanvas.gameCanvas.hstory.history[0]
													.getWidth() / 12,
									Graphics.TOP | Graphics.LEFT);
				} else {
					g.drawString(items[bItemIndex][0], width / 2, height
							- (fFont1.getHeight() + 10), Graphics.BOTTOM
							| Graphics.HCENTER);
				}
				xPosition += bIconWidth + 40;
				bPosition++;
			}
			yPosition += bIconHeight + 2 + bFontHeight1 + 5;
			// rowPitch is only set here, so marker moves before the first paint leave circleY
			// unchanged.
			rowPitch = bIconHeight + 2 + bFontHeight1 + 5;
			xPosition = storeX;
		}
	}

	/**
	 * Method invoked when some key is pressed *
	 * 
	 * @param key
	 *            pressed key *
	 * 
	 */

	public void keyPressed(int key) {
		GameCanvas.gameCanvas.advertisements.keyPressed(key);
		// The flag is read again after the group handles the key, so if the group clears it the
		// same key is also handled by the list below.
		if (Group.okkey) {
			GameCanvas.gameCanvas.group.keyPressed(key);
		}
		if (!Group.okkey) 
		{
		
		switch (key) {
		case -3:
			leftKey();
			break;
		case -4:
			rightKey();
			break;
		case -1:
			upKey();
			break;
		case -2:
			downKey();
			break;
		case -6:
			fireKey(bItemIndex);
			break;
		case -5:
			// OK is ignored while the marker is on position 0 or 3.
			if (selIndex == 3 || selIndex == 0)
				break;
			MainCanvas.tempScreen += 1;
			ok();
			break;
		}
		}
	}

	/**
	 * selIndex cycles between 1 and 2 on down presses and tells the advertisements which slot is
	 * focused; circleY follows it by one row pitch.
	 */
	void downKey() {
		if (selIndex == 1) {
			selIndex++;
			circleY += rowPitch;
		} else
			selIndex++;

		// Position 3 wraps to 1 and the circle moves back up, undoing the earlier step down.
		if (selIndex == 3) {
			selIndex = 1;
			circleY -= rowPitch;
		}
		if (selIndex == 2) {
			System.out.println("i m here in key");
			GameCanvas.gameCanvas.advertisements.selectAdds(false, true);
		} else
			GameCanvas.gameCanvas.advertisements.selectAdds(false, false);

		// Past the last row the index wraps, e.g. 6 items: (5 + 1) % 6 = 0, and the window returns
		// to the top.
		if (bItemIndex + bHorizontalNumber >= btotalRows
				* bHorizontalNumber) { // last
			// item
			bItemIndex = (byte) ((bItemIndex + bHorizontalNumber) % (btotalRows * bHorizontalNumber));
			bPreByteAdder = 0;
		} else {
			bItemIndex += bHorizontalNumber;
			// The window covers rows bPreByteAdder to bPreByteAdder + 3, so reaching row 4 with
			// offset 0 scrolls by one.
			if (bItemIndex >= bPreByteAdder * bHorizontalNumber
					+ bNumberOfDisplayableItems) {
				bPreByteAdder++;
			}
			if (bItemIndex > items.length - 1) {
				bItemIndex = (byte) (items.length - 2);
			}
		}
	}

	void upKey() {
		if (selIndex == 2) {
			selIndex--;
			circleY -= rowPitch;
		} else
			selIndex--;

		// Going up from 0 wraps back to 1, and the marker back to the first row, so selIndex
		// stays within 0..2 here.
		if (selIndex == -1) {
			selIndex = 1;
			circleY = firstRowY;
		}
		if (selIndex == 0) {
			System.out.println("i m here in key");
			GameCanvas.gameCanvas.advertisements.selectAdds(true, false);
		} else
			GameCanvas.gameCanvas.advertisements.selectAdds(false, false);

		// Wrapping from the first row selects the last, clamped to the last item, and scrolls so
		// the last window shows, e.g. offset 2 for 6 items.
		if (bItemIndex - bHorizontalNumber < 0) { // first item
			bItemIndex += btotalRows * bHorizontalNumber
					- bHorizontalNumber;
			if (bItemIndex > items.length - 1) {
				bItemIndex = (byte) (items.length - 1);
			}
			bPreByteAdder = (byte) (btotalRows - bVerticalNumber);
			if (bPreByteAdder < 0) {
				bPreByteAdder = 0;
			}
		} else {
			bItemIndex -= bHorizontalNumber;
			if (bItemIndex < bPreByteAdder * bHorizontalNumber)
				bPreByteAdder--;
		}
	}

	void rightKey() {
		// Last item wraps to the first and the window resets to the top.
		if (bItemIndex == items.length - 1) { // last item
			bItemIndex = 0;
			bPreByteAdder = 0;
		} else {
			bItemIndex++;
			if (bItemIndex >= bPreByteAdder * bHorizontalNumber
					+ bNumberOfDisplayableItems) {
				bPreByteAdder++;
			}
		}
	}

	void leftKey() {
		// Wrapping to the last item scrolls to the final window, never below offset 0.
		if (bItemIndex == 0) { // first Item
			bItemIndex = (byte) (items.length - 1);
			bPreByteAdder = (byte) (btotalRows - bVerticalNumber);

			if (bPreByteAdder < 0) {
				bPreByteAdder = 0;
			}
		} else {
			bItemIndex--;
			if (bItemIndex < bPreByteAdder * bHorizontalNumber) {
				bPreByteAdder--;
			}
		}
	}

	void fireKey(int selectedIndex) {

		
		// The group screen receives the chosen index plus one through selIndex when it paints.
		selIndex = selectedIndex+1 ;

		Group.okkey = true;

	}

	void ok() {

		Group.okkey = true;

	}

	protected void pointerPressed(int x, int y) {
		GameCanvas.gameCanvas.advertisements.pointerPressed(x, y);
		if (Group.okkey) {
			GameCanvas.gameCanvas.group.pointerPressed(x, y);
		}
		if (!Group.okkey) 
		{
		
		// Press position is kept so pointerDragged can tell drag direction relative to it.
		touchYCod = y;
		int selectedIndex = getIndexTouch(x, y);
		if (selectedIndex != -1) {
			bItemIndex = (byte) selectedIndex;
			fireKey(selectedIndex);
		}
		System.out.println("x " + x + "  y  " + y + " selectedIndex " + selectedIndex);
		}
	}

	int touchIncCounter = 0;

	protected void pointerDragged(int x, int y) {
		if (!Group.okkey) 
		{
		// every third drag event scrolls one step
		if (touchYCod > y) {
			// Dragging above the press point steps as the downKey path, below it as the upKey
			// path, through keyPressed, so advertisements also see each step.
			if ((touchIncCounter % 3) == 0)
				keyPressed(-2);
		} else {
			if ((touchIncCounter % 3) == 0)
				keyPressed(-1);
		}
		touchIncCounter++;
		}

	}

	protected void pointerReleased(int x, int y) {
		// Resetting makes the first event of the next drag scroll at once.
		touchIncCounter = 0;

	}

	private int getIndexTouch(int xCord, int yCord) {
		int yPosition = startYcord;

		// Rows are drawn from x = 0, so a hit spans the row's image from there.
		int xPosition = 0;
		int storeX = xPosition;
		byte bPosition = (byte) (bPreByteAdder * bHorizontalNumber);

		for (byte bOuter = 0; bOuter < bVerticalNumber; bOuter++) {
			for (byte bInner = 0; bInner < bHorizontalNumber; bInner++) {
				if (bPosition >= items.length) {
					return -1;
				}

				if ((xCord >= xPosition)
						&& (xCord <= xPosition + images[0].getWidth())) {
					System.out.println("within range of x");
					if ((yCord >= yPosition)
							&& (yCord <= yPosition + bIconHeight)) {
						System.out.println("within range of y");
						
						return bPosition;
					}
				}
				xPosition += bIconWidth + 20;

				bPosition++;
			}
			yPosition += bIconHeight + 2 + bFontHeight1 + 5;
			xPosition = storeX;
		}
		// Touches below the four visible rows match nothing.
		return -1;
	}

	private int count = 1;

}

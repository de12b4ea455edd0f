package age;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GridViewScreen2 extends GridView  {

	private String[][] items;
	private Image[] images;
	private byte bIconWidth = 40;
	private byte bIconHeight = 40;
	private byte bHorizontalNumber;
	private byte bVerticalNumber;
	private byte bMaximumAdder;
	private byte bPreByteAdder;
	private byte bNumberOfDisplayableItems;
	private byte btotalRows;
	private byte bFontHeight1;
	private Font fFont1;
	private byte bItemIndex;
	int startYcord = 0;
	private int width;
	private int height;

	public static Image backButton;
	private int touchYCod = 0;
	private int circleY;
	private int rowPitch;
	private int yPosition;
	private int firstRowY;
	private int selIndex = 1;
	Record record ;
	private boolean okkey;
	/**
	 * This function is used to Grid view screen and initialize the local
	 * variable and sets items,images and itemindex
	 * 
	 */

	public GridViewScreen2(byte setIndex, String[][] arr, Image[] img) {

		record = new Record();
		width = GameCanvas.getwidth;
		height = GameCanvas.getHight;
		
		items = arr;
		images = img;
		fFont1 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		bFontHeight1 = (byte) (fFont1.getHeight() + 1);
		setScreenArea();

		// Replays right-key steps from index 0 so bPreByteAdder scrolls along with the selection;
		// this only ends if setIndex lies in 0..items.length-1, otherwise it loops forever.
		while (bItemIndex != setIndex) {
			rightKey();
		}
		CommanFunctions.getPercentage(height, 10);

		try {
			backButton = Image.createImage("/res/game/back.png");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		
		// Runs after setScreenArea and replaces its value, including the extra 40 it adds for
		// heights over 600.
		startYcord = bFontHeight1 + 27;
		yPosition = startYcord;
		circleY =  yPosition;
		firstRowY=yPosition;
	}

	/**
	 * This function is used to Set the area of the Screen
	 * 
	 */
	void setScreenArea() {

		short sArea = (short) (height - (bFontHeight1 + 6) * 2);
		startYcord = bFontHeight1 + 5 + 30;

		if (height > 600) {
			startYcord += 40;
		}

		// Rows that fit: each row takes icon height + 2 + font height + 5 pixels. Example: height
		// 320, font height 15 gives sArea 278, and 278 / 62 gives 4 rows.
		bVerticalNumber = (byte) (sArea / (bIconHeight + 2 + bFontHeight1 + 5));
		bHorizontalNumber = 1 ;

		// Ceiling division of item count by columns: a partial last row counts as one more row.
		btotalRows =
		(byte)(items.length % bHorizontalNumber);
		if (btotalRows != 0) {
			btotalRows = 1;
		}
		btotalRows +=items.length / bHorizontalNumber;
		// Largest scroll offset in rows; clamped to 0 when every row fits on screen.
		bMaximumAdder = (byte) (btotalRows - bVerticalNumber);
		if (bMaximumAdder < 0) {
			bMaximumAdder = 0;
		}
		bNumberOfDisplayableItems = (byte) (bVerticalNumber * bHorizontalNumber);

	}

	/**
	 * Used to get the selected index
	 * 
	 * @return
	 */
	public int getSeletedIndex() {
		return bItemIndex;
	}

	/**
	 * This function is used to set size change for height and width of screen
	 * if size of screen got changed
	 * 
	 * @param w
	 * @param h
	 */
	public void sizeChanged(int w, int h) {

		width = w;
		height = h;
		int setItemIndex = bItemIndex;

		setScreenArea();

		bItemIndex = 0;
		bPreByteAdder = 0;

		// Re-walks the selection from the top under the layout recomputed for the new size, so
		// the scroll offset matches the new rows.
		while (bItemIndex != setItemIndex) {
			rightKey();
		}
	}

	/**
	 * This function is used to load layout component
	 * 
	 * @param g
	 */
	public void paint(Graphics g) {

		drawItems(g);
		
		if(!MainCanvas.isTouchEnable && selIndex != 20 && selIndex!=0)
		{
		g.drawImage(GameCanvas.gameCanvas.
				 circle, 0, circleY, Graphics.TOP | Graphics.LEFT);
		
		}
		if(MainCanvas.isTouchEnable)
		{
		}
		if(Group.okkey) {
			record.paint(g, selIndex);
			MainCanvas.preScreen = 4;
		}
	}

	/**
	 * This function is used to paint upper part of screen
	 * 
	 * @param g
	 */
	public void drawUpper(Graphics g) {

		final int squareAreaHeight = bFontHeight1 + 1;
		g.setFont(fFont1);

		// add title bar for top
		g.setColor(229, 229, 229);
		// draw the upper border
		g.fillRect(0, 0, width, squareAreaHeight);

		g.setGrayScale(201);
		g.drawLine(0, squareAreaHeight, width, squareAreaHeight);
		g.setGrayScale(255);
		g.drawLine(0, squareAreaHeight + 1, width, squareAreaHeight + 1);

	}

	/**
	 * This function is used to paint lower part of screen
	 * 
	 * @param g
	 */
	public void drawLower(Graphics g) {

		// draw the lower part square area
		g.setColor(229, 229, 229);
		g.fillRect(0, height - bFontHeight1 - 2, width, bFontHeight1 + 2);
		g.setGrayScale(201);
		g.drawLine(0, height - bFontHeight1 - 1, width, height - bFontHeight1
				- 1);

		g.setGrayScale(255);
		g.drawLine(0, height - bFontHeight1, width, height - bFontHeight1);
		g.setGrayScale(50);
		g.setFont(fFont1);

	}

	/**
	 * This function is used to paint Items on specified Coordinate
	 * 
	 * @param g
	 */
	public void drawItems(Graphics g) {

		int yPosition = startYcord;
		int xPosition = (width - (bIconWidth + 40) * bHorizontalNumber) / 2 + 5;
		int storeX = xPosition;
		byte bNumberOfRowsDisplayable = (byte) Math.min(bVerticalNumber, btotalRows);

		// Index of the first visible item, taken from the row scroll offset.
		byte bPosition = (byte) (bPreByteAdder * bHorizontalNumber);
		byte scrollWidth = 0;
		if (bMaximumAdder > 0) {
			scrollWidth = 4;
			int scrollLength = bNumberOfRowsDisplayable
					* (bIconHeight + 2 + bFontHeight1 + 5) - 5;

			// The scroll track is split into bMaximumAdder + 1 equal steps, with the remainder
			// added to the thumb. Example: length 243 and offset max 3 give step 60 and extra 3.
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

				// Stops drawing once the last item is passed, so a short final page never indexes
				// past items.
				if (bPosition >= items.length) {
					// avoid overflow and crash
					return;
				}

				if ((bPosition == bItemIndex)) {
					// selection
					g.setColor(0, 128, 192);
				}

				g.setFont(fFont1);


				g.setColor(0);
				
				// Every row draws images[0], so the array needs at least one element whatever the
				// item count.
				g.drawImage(images[0], 0,  yPosition, Graphics.TOP | Graphics.LEFT);

				if(bHorizontalNumber<=3) {

					g.drawString(items[bPosition][0],  GameCanvas.gameCanvas.hstory.history[0].getWidth()/4,  yPosition+GameCanvas.gameCanvas.hstory.history[0].getWidth()/6/2,Graphics.TOP | Graphics.LEFT);

				}else {
				g.drawString(items[bItemIndex][0],   width/2, height - ( fFont1.getHeight() + 10), Graphics.HCENTER | Graphics.BOTTOM);
				}
				xPosition += bIconWidth + 40;
				bPosition++;
			}

			yPosition += bIconHeight + 2 + bFontHeight1 + 5;
			rowPitch =  bIconHeight + 2 + bFontHeight1 + 5;
			xPosition = storeX;
		}

	}

	/**
	 * This function is used to Select option by key
	 * 
	 * @param key
	 */
	public void keyPressed(int key) {

		// While Group.okkey is set, keys go to the record view; this can clear the flag, so the
		// second check is tested again instead of using else.
		if (Group.okkey){
			record.keyPressed(key);
		}
		
		if(!Group.okkey){
		switch (key) {

		case -1: // UP
			upKey();
			break;

		case -2: // DOWN
			downKey();
			break;

		case -3: // LEFT
			leftKey();
			break;

		case -4: // RIGHT
			rightKey();
			break;

		case -5: // FIRE
			System.out.println("I M HERE");
			// Slots 0 and 20 are the advertisement positions, so FIRE opens the record view only
			// on item slots; the state -1 past them opens nothing.
			if(selIndex<20 && selIndex>0)  	{
				MainCanvas.tempScreen++;
				ok();
			}
			break;

		case -6:
			fireKey(bItemIndex);
			break;

		}
	}
	}

	/**
	 * This function is used to Navigated menu correctly without missing and
	 * change the value of bPreByteAdder and bItemIndex
	 */
	void downKey() {
		// selIndex drives the highlight separately from bItemIndex; only steps below 4 move the
		// circle marker down by one row height.
		if(selIndex < 4  ) {
			selIndex++;	
			 circleY+= rowPitch;
			 
		} else if(selIndex >=4 && selIndex < 20  ) {
			selIndex++;
			
		}else if(selIndex >19) {
			selIndex = 1;
			circleY = firstRowY;
		}
		
		// selIndex 20 marks the advertisement slot, so ads are selected there and deselected
		// elsewhere.
		if(selIndex == 20)
		{
			System.out.println("i m here in key");
			GameCanvas.gameCanvas.advertisements.selectAdds(true, false);	
		}else {
		
		GameCanvas.gameCanvas.advertisements.selectAdds(false, false);	
		}
		
		
		
		// Stepping past the last row wraps the selection to the top and resets scrolling.
		if (bItemIndex + bHorizontalNumber >= btotalRows * bHorizontalNumber) {
			
			
			
			bItemIndex = (byte) ((bItemIndex + bHorizontalNumber) % (btotalRows * bHorizontalNumber));
			
			
			
			bPreByteAdder = 0;

		} else {

			bItemIndex = (byte) (bHorizontalNumber + bItemIndex);

			// Moving below the visible window scrolls down by one row.
			if (bItemIndex >= (bPreByteAdder * bHorizontalNumber + bNumberOfDisplayableItems)) {
				bPreByteAdder++;
			}
			
			if (bItemIndex > items.length - 1) {
				bItemIndex = (byte) (items.length - 2);
			}

		}

	}

	/**
	 * This function is used to Navigated menu correctly without missing and
	 * change the value of bPreByteAdder and bItemIndex
	 */
	void upKey() {
		// Moving up from 0 reaches -1, which the next up press turns into the advertisement slot
		// 20.
		if(selIndex <=4 && selIndex >=0)	{
			selIndex--;
			 circleY-= rowPitch;
			} else if(selIndex >4 && selIndex <=20 ) {
			selIndex--;
			
		}
		 else if(selIndex ==-1){
			 selIndex = 20;
			 // Puts the marker on the fourth row, where slots 4 to 20 keep it.
			 circleY = rowPitch+rowPitch+rowPitch+firstRowY;
		}
		
		if(selIndex == 0)
		{
			System.out.println("i m here in key");
			GameCanvas.gameCanvas.advertisements.selectAdds(true, false);
		}else {
		
		GameCanvas.gameCanvas.advertisements.selectAdds(false, false);
		}
		
		
		
		// Stepping above the first row wraps to the same column in the last row, clamped to the
		// last item, and scrolls to the bottom.
		if ((bItemIndex - bHorizontalNumber) < 0) {
			bItemIndex = (byte) (btotalRows * bHorizontalNumber
					+ (bItemIndex - bHorizontalNumber));
			if (bItemIndex > items.length - 1) {
				bItemIndex = (byte) (items.length - 1);
			}

			bPreByteAdder = (byte) (btotalRows - bVerticalNumber);
			if (bPreByteAdder < 0) {
				bPreByteAdder = 0;
			}

		} else {

			bItemIndex = (byte) (bItemIndex - bHorizontalNumber);

			// Moving above the visible window scrolls up by one row.
			if (bItemIndex < bPreByteAdder * bHorizontalNumber	) {
				bPreByteAdder--;
			}
		}

	}

	/**
	 * This function is used to Navigated move to Right change the value of
	 * bPreByteAdder and bItemIndex
	 */
	void rightKey() {
		
		// At the last item, right wraps to the first item and scrolls back to the top.
		if (bItemIndex == items.length - 1) {
			// wrap positions
			bItemIndex = 0;
			bPreByteAdder = 0;
		} else {
			bItemIndex++;
			if (bItemIndex >= ((bPreByteAdder * bHorizontalNumber) + bNumberOfDisplayableItems)) {
				bPreByteAdder++;
			}
		}

	}

	/**
	 * This function is used to Navigated move to Left change the value of
	 * bPreByteAdder and bItemIndex
	 */
	void leftKey() {

		// At the first item, left wraps to the last item and scrolls so the final rows are
		// visible.
		if (bItemIndex == 0)
		{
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

	/**
	 * This function is used to set Index of selected item
	 * 
	 * @param selectedIndex
	 */
	void fireKey(int selectedIndex) {
		
		
		// selIndex is one past the item index, matching the 1-based selIndex used by the key
		// handlers.
		selIndex = selectedIndex+1;
			Group.okkey = true;
	}

	void ok() {
		Group.okkey = true;
		
	}

	protected void pointerPressed(int x, int y) {
		if(!Group.okkey){
			touchYCod = y;
		int selectedIndex = getIndexTouch(x, y);
		if (selectedIndex != -1) {
			bItemIndex = (byte) selectedIndex;
			fireKey(selectedIndex);

		}
		System.out.println("x " + x + "  y  " + y + " selectedIndex "
				+ selectedIndex);
		}
		

	}

	int touchIncCounter = 0;

	protected void pointerDragged(int x, int y) {
		if(!Group.okkey){
		// Dragging upward (y below the press point) moves the selection down.
		if (touchYCod > y) {

			// Only every third drag event counts as a step, so a drag scrolls slower than the
			// pointer moves.
			if (touchIncCounter % 3 == 0)
				keyPressed(-2);
		} else {

			if (touchIncCounter % 3 == 0)
				keyPressed(-1);
		}
		touchIncCounter++;
		}
	}

	protected void pointerReleased(int x, int y) {
		touchIncCounter = 0;
	}

	private int getIndexTouch(int xCord, int yCord) {
		int yPosition = startYcord;
		// Hit testing uses a column step of bIconWidth + 20, while drawItems uses bIconWidth + 40.
		int xPosition = (width - (bIconWidth + 20) * bHorizontalNumber)/2 + 5;

		int storeX = xPosition;

		byte bPosition = (byte) (bPreByteAdder * bHorizontalNumber);

		for (byte bOuter = 0; bOuter < bVerticalNumber; bOuter++) {
			for (byte bInner = 0; bInner < bHorizontalNumber; bInner++) {
				if (bPosition >= items.length) {
					// avoid overflow and crash
					return -1;
				}
				// selection part start
				if ((xCord >= xPosition) && (xCord <= xPosition + bIconWidth)) {
					System.out.println("within range of x");
					if ((yCord >= yPosition)
							&& (yCord <= yPosition + (bIconHeight))) {
						// This should be the selected one
						System.out.println("within range of y");

						return bPosition;

					}
				}

				xPosition += bIconWidth + 20;
				bPosition++;

			}
			yPosition += bIconHeight + 2 + bFontHeight1 + 5;
			xPosition = storeX;
		} // end of outer for loop

		return -1;
	}

	private int count = 1;


}

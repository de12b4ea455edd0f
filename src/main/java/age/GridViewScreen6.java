/*
 * Shows a scrolling one-column list in which each row draws images and four strings from one entry
 * of items, and moves a selection through it with keys or touch. bItemIndex is the selected entry
 * and bPreByteAdder is the first visible row; the key handlers keep the selection inside the
 * visible window and wrap at both ends. setScreenArea must run before navigation, because the step
 * methods rely on the row counts it computes. Up and down also move focus to and from an
 * advertisement area through selindex.
 */
package age;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GridViewScreen6 {
	private String [][] items;
	private Image[] images;
	
	private byte bIconWidth = 40, bIconHeight = 40;
	
	/**
	 * The layout counts are bytes, so item counts and row counts must stay within byte range.
	 */
	private byte bHorizontalNumber, bVerticalNumber, bMaximumAdder, bPreByteAdder,
	bNumberOfDisplayableItems, btotalRows, bFontHeight1;

	private Font fFont1;
	private byte bItemIndex;
	
	// Screen
	int startYcord =0;
	private int width,height;
	public static Image backButton;
	
	private int touchYCod=0;
	private int selindex=1;
	

	/**
	 * setIndex must lie in 0..items.length-1, or the stepping loop never stops; stepping with
	 * rightKey also scrolls the window so that the chosen entry is visible.
	 */
	public GridViewScreen6(byte setIndex, String[][] arr, Image[] img) {

		width=GameCanvas.getwidth;
		height=GameCanvas.getHight;
		
		items = arr;
		images = img;

		fFont1 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		bFontHeight1 = (byte) (fFont1.getHeight() + 1);
		setScreenArea();
		
		while (bItemIndex != setIndex)
			rightKey();
		CommanFunctions.getPercentage(height, 10);
		try {
			// If loading fails, the stack trace is printed and backButton keeps whatever it held
			// before.
			backButton = Image.createImage("/res/game/back.png");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Example: height 320 and a font height of 13 give bFontHeight1 14, sArea 320-40=280 and a row
	 * height of 40+2+14+5=61, so bVerticalNumber is 4. With 10 items, btotalRows is 10 and
	 * bMaximumAdder is 6.
	 */
	void setScreenArea() {
		// Leaves room for a top bar and a bottom bar, each bFontHeight1+6 high.
		short sArea = (short) (height - (bFontHeight1 + 6) * 2);

		
		startYcord = bFontHeight1+5+30;
		if(height>600)
			startYcord += 40;
		
		bVerticalNumber = (byte) (sArea / (bIconHeight + 2 + bFontHeight1 + 5));
		bHorizontalNumber =  1;
		// This is a ceiling division of the item count by the items per row, so a partly filled
		// last row still counts as a row.
		btotalRows = (byte) (items.length % bHorizontalNumber);
		if (btotalRows != 0)
			btotalRows = 1;
		btotalRows += items.length / bHorizontalNumber;

		// The largest value bPreByteAdder may take. It is 0 when every row fits on screen.
		bMaximumAdder = (byte) (btotalRows - bVerticalNumber);
		if (bMaximumAdder < 0)
			bMaximumAdder = 0;

		bNumberOfDisplayableItems = (byte) (bVerticalNumber * bHorizontalNumber);
	
	}

	public int getSeletedIndex() {
		return bItemIndex;
	}

	public void sizeChanged(int w, int h) {
		// The row layout is recomputed for the new width and height. The selection is then
		// replayed from 0 so that bPreByteAdder matches the new row count.
		width = w;
		height = h;
		int setItemIndex = bItemIndex;
		setScreenArea();
		bItemIndex = 0;
		bPreByteAdder = 0;
		while (bItemIndex != setItemIndex)
			rightKey();
	}

	public void paint(Graphics g) {


		drawItems(g);

		if (MainCanvas.isTouchEnable) {
		}
	}

	/**
	 * Fills the top bar, then draws a gray line and a white line under it. drawLower draws the
	 * same pattern at the bottom.
	 */
	public void drawUpper(Graphics g) {
		int height1 = bFontHeight1 + 1;
		g.setFont(fFont1);
		g.setColor(229, 229, 229);
		g.fillRect(0, 0, width, height1);
		g.setGrayScale(201);
		g.drawLine(0, height1, width, height1);
		g.setGrayScale(255);
		g.drawLine(0, height1 + 1, width, height1 + 1);
	}

	public void drawLower(Graphics g) {

		g.setColor(229, 229, 229);
		g.fillRect(0, height - bFontHeight1 - 2, width, bFontHeight1 + 2);
		g.setGrayScale(201);
		g.drawLine(0, height - bFontHeight1 - 1, width, height - bFontHeight1 - 1);
		g.setGrayScale(255);
		g.drawLine(0, height - bFontHeight1, width, height - bFontHeight1);
		g.setGrayScale(50);
		g.setFont(fFont1);
	}


	
	/**
	 * Draws rows from the first visible row down, stopping at the last item or after
	 * bVerticalNumber rows.
	 */
	public void drawItems(Graphics g) {
		int yPosition = startYcord, xPosition = (width - (bIconWidth + 40)
				* bHorizontalNumber) / 2+5, storeX = xPosition;

		byte bNumberOfRowsDisplayable = (byte) Math.min(bVerticalNumber,
				btotalRows), bPosition = (byte) (bPreByteAdder * bHorizontalNumber), scrollWidth = 0;

		// paints scrollbar if array contains more elements than displayed rows.
		if (bMaximumAdder > 0) {
			scrollWidth = 4;

			int scrollLength = bNumberOfRowsDisplayable
			* (bIconHeight + 2 + bFontHeight1 + 5) - 5;

			// Each scroll step moves the thumb by smallheight. The remainder is added to the thumb
			// so that at the maximum offset it ends on the track's bottom. Example: scrollLength
			// 239 and bMaximumAdder 6 give a thumb of 34+1 that starts at 204 and ends at 239.
			int smallheight = scrollLength / (bMaximumAdder + 1);
			int extraLength = scrollLength % (bMaximumAdder + 1);

			g.setColor(255, 255, 255);
			g.fillRect(width - scrollWidth - 3, yPosition + 3, scrollWidth, scrollLength);
			g.setColor(210, 210, 210);
			g.drawRect(width - scrollWidth - 3, yPosition + 3, scrollWidth, scrollLength);

			g.setColor(0, 128, 192);

			g.fillRect(width - scrollWidth - 3, yPosition + 3+bPreByteAdder * smallheight, scrollWidth, smallheight + extraLength);
			// end of scroll bar
		}

		for (byte bOuter = 0; bOuter < bVerticalNumber; bOuter++) {
			for (byte bInner = 0; bInner < 1; bInner++) {
				// if end of items then exit
				if (bPosition >= items.length)
					return;

				// if this item is current selected item
				g.setColor(0);
				if (bPosition == bItemIndex)
					g.setColor(0, 128, 192);

				g.setFont(fFont1);
				
				// images[0] is drawn as the background of every row. Text and images are placed
				// from the left edge and screen center, not from xPosition.
				g.drawImage(images[0], 0, yPosition, Graphics.LEFT|Graphics.TOP);
		
				if(bHorizontalNumber<=3)
				{
					 g.drawImage(Schedule.dummy, 0, yPosition+(Schedule.dummy.getHeight()/2),Graphics.LEFT|Graphics.TOP);
					 g.drawString(items[bPosition][0], 0,yPosition+GameCanvas.flag[0].getHeight()+(Schedule.dummy.getHeight()/2), Graphics.LEFT|Graphics.TOP);
					
					 
					 // Entries 3, 2 and 4 are stacked 10 pixels apart in the middle column. Each
					 // items row therefore needs at least five strings.
					 g.drawString(items[bPosition][3], (GameCanvas.getwidth/2)-(GameCanvas.gameCanvas.schedule.group[0].getWidth()/6),yPosition+(Schedule.dummy.getHeight()/2), Graphics.LEFT|Graphics.TOP);
					 g.drawString(items[bPosition][2], (GameCanvas.getwidth/2)-(GameCanvas.gameCanvas.schedule.group[0].getWidth()/6),yPosition+(Schedule.dummy.getHeight()/2)+10, Graphics.LEFT|Graphics.TOP);
					 g.drawString(items[bPosition][4], (GameCanvas.getwidth/2)-(GameCanvas.gameCanvas.schedule.group[0].getWidth()/6),yPosition+(Schedule.dummy.getHeight()/2)+20, Graphics.LEFT|Graphics.TOP);
					 
					 g.drawImage(Schedule.dummy,GameCanvas.getwidth/2+(GameCanvas.gameCanvas.schedule.group[0].getWidth()/8)-2,yPosition+(Schedule.dummy.getHeight()/2),Graphics.LEFT|Graphics.TOP);
					 g.drawString(items[bPosition][1], GameCanvas.getwidth/2+(GameCanvas.gameCanvas.schedule.group[0].getWidth()/8)-2,yPosition+GameCanvas.flag[0].getHeight()+(Schedule.dummy.getHeight()/2), Graphics.LEFT|Graphics.TOP);
				}
					 
				else
					g.drawString(items[bItemIndex][0], width / 2, height - (fFont1.getHeight() + 10), Graphics.BOTTOM|Graphics.HCENTER );
				
				xPosition += bIconWidth + 40;
				bPosition++;
			}

			// set variables for next row
			yPosition += bIconHeight + 2 + bFontHeight1 + 5;
			xPosition = storeX;
		}
	}

	public void keyPressed(int key) {
		// The advertisement handler sees every key before the list handles it.
		GameCanvas.gameCanvas.advertisements.keyPressed(key);
		switch (key) {
		case -6:
		case -5:
			fireKey(bItemIndex);
			break;
		// Left and right clear the advertisement selection before moving.
		case -4:
			GameCanvas.gameCanvas.advertisements.selectAdds(false,false);
			rightKey();
			break;
		case -3:
			GameCanvas.gameCanvas.advertisements.selectAdds(false,false);
			leftKey();
			break;
		case -2:
			downKey();
			break;
		case -1:
			upKey();
			break;
		}

	}

	void downKey() {
		
		// Each down press raises selindex until it reaches 9. At 9 the advertisement area is
		// selected.
		if (selindex < 9) {
			selindex++;
		} else if (selindex < 1) {
			selindex = 8;
		}
		

		if (selindex == 9) {
			GameCanvas.gameCanvas.advertisements.selectAdds(true,false);
		}else{
			GameCanvas.gameCanvas.advertisements.selectAdds(false,false);
		}
		
		// Moving past the last row wraps to index 0 and resets the scroll. Otherwise the window
		// scrolls one row when the selection passes its bottom.
		if (bItemIndex + bHorizontalNumber >= btotalRows * bHorizontalNumber) {
			bItemIndex = (byte) ((bItemIndex + bHorizontalNumber) % (btotalRows * bHorizontalNumber));
			bPreByteAdder = 0;
		} else {
			bItemIndex += bHorizontalNumber;

			if (bItemIndex >= (bPreByteAdder * bHorizontalNumber)	+ bNumberOfDisplayableItems) {
				bPreByteAdder++;
			}
			if (bItemIndex > items.length - 1)
				bItemIndex = (byte) (items.length - 2);
		}
	}

	void upKey() {

		if (selindex == 1) {
			selindex--;
		} else if (selindex > 9) {
			selindex = 1;
		}
		
		if (selindex == 0) {
			GameCanvas.gameCanvas.advertisements.selectAdds(true,false);
		}else{
			
			GameCanvas.gameCanvas.advertisements.selectAdds(false,false);
		}
		
		// Moving above index 0 wraps to the last entry and scrolls to the maximum offset. Example:
		// 10 items and 4 visible rows give bItemIndex 10+(0-1)=9 and bPreByteAdder 6.
		if (bItemIndex - bHorizontalNumber < 0) {
			bItemIndex = (byte) (btotalRows * bHorizontalNumber + (bItemIndex - bHorizontalNumber));

			if (bItemIndex > items.length - 1)
				bItemIndex = (byte) (items.length - 1);
			bPreByteAdder = (byte) (btotalRows - bVerticalNumber);
			if (bPreByteAdder < 0)
				bPreByteAdder = 0;
		} else {
			bItemIndex -= bHorizontalNumber;

			if (bItemIndex < bPreByteAdder * bHorizontalNumber)
				bPreByteAdder--;
		}
	}

	/**
	 * Same wrap and scroll rules as downKey, one item at a time, without touching the
	 * advertisement state.
	 */
	void rightKey() {
		if (bItemIndex == items.length - 1) {
			bItemIndex = 0;
			bPreByteAdder = 0;
		} else {
			bItemIndex++;

			if (bItemIndex >= bPreByteAdder * bHorizontalNumber
					+ bNumberOfDisplayableItems)
				bPreByteAdder++;
		}

	}

	void leftKey() {
		if (bItemIndex == 0) {
			bItemIndex = (byte) (items.length - 1);

			bPreByteAdder = (byte) (btotalRows - bVerticalNumber);
			if (bPreByteAdder < 0)
				bPreByteAdder = 0;
		} else {
			bItemIndex--;

			if (bItemIndex < bPreByteAdder * bHorizontalNumber)
				bPreByteAdder--;
		}

	}

	void fireKey(int selectedIndex) {

	}

	
	
	/**
	 * The press position is kept as the reference point for pointerDragged. A hit selects that
	 * item and fires it.
	 */
	protected	void pointerPressed(int x, int y){
		
		GameCanvas.gameCanvas.advertisements.pointerPressed(x,y);
		touchYCod=y;
		
	int selectedIndex= getIndexTouch(x,y);
	
	if(selectedIndex!=-1){
		bItemIndex=(byte)selectedIndex;
		fireKey(selectedIndex);
	}
	System.out.println("x "+x+"  y  "+y+" selectedIndex "+selectedIndex);
	}
	

	int touchIncCounter=0;
	
	protected	void pointerDragged(int x, int y){
			
		// touchYCod is not updated while dragging, so the direction is measured from the press
		// point. Moving the finger up acts as a down key.
		if(touchYCod > y){
			
			// Only every third drag event, starting with the first, sends a key, which slows the
			// scrolling. Releasing the pointer resets the count.
			if(touchIncCounter%3==0)
			keyPressed(-2);
			
		}else{
			
			if(touchIncCounter%3==0)
			keyPressed(-1);
		}
		
		touchIncCounter++;
	}
	
	
	protected	void pointerReleased(int x, int y){
		touchIncCounter=0;
	}
	
	/**
	 * Returns the index of the visible item whose icon box, bIconWidth by bIconHeight from the row
	 * top, contains the point, or -1. Example: width 240 puts the box at x 95..135.
	 */
	private int getIndexTouch(int xCord,int yCord){
		
		
		int yPosition = startYcord, xPosition = (width - (bIconWidth + 20)
				* bHorizontalNumber) / 2+5, storeX = xPosition;

		byte bPosition = (byte) (bPreByteAdder * bHorizontalNumber);

		for (byte bOuter = 0; bOuter < bVerticalNumber; bOuter++) {
			for (byte bInner = 0; bInner < bHorizontalNumber; bInner++) {
				// if end of items then exit
				if (bPosition >= items.length)
					return -1;

				
				
				if(xCord>=xPosition && xCord<=xPosition+bIconWidth){
					
					System.out.println("within range of x");
					
					if(yCord>=yPosition && yCord<=yPosition+bIconHeight){
				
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
		
		return -1;
	}

	private int count = 1;
}

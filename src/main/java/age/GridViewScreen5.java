/*
 * Draws a vertically scrolling list with one entry per row, where each entry shows text fields and
 * two flag images, plus a scroll bar when there are more rows than fit on screen. setScreenArea
 * works out from the screen and font height how many rows fit and how far the list can scroll. The
 * key handlers move the selection bItemIndex with wrap-around and adjust bPreByteAdder, the first
 * visible row. drawItems and getIndexTouch both read bPreByteAdder to map screen rows to item
 * indices. Touch presses select the row they hit, drags are turned into up/down key presses, and
 * sizeChanged recomputes the layout and restores the selection.
 */
package age;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GridViewScreen5 {

	/**
	 * Each row holds text in columns 0, 3, 4 and 5, and 1-based indices in columns 1 and 2 that
	 * drawItems parses into GameCanvas.flag and the item name array, so every row needs at least
	 * six entries.
	 */
	private  String[][] items;
	private String[] item;
	private Image[] images;
	private Image image;
	/**
	 * bPreByteAdder is the index of the first visible row, kept between 0 and bMaximumAdder, which
	 * is the total rows minus the visible rows, floored at 0.
	 */
	private byte bIconWidth = 40, bIconHeight = 40 , bHorizontalNumber, bVerticalNumber ,
		  bMaximumAdder,
			 bPreByteAdder;
	private byte bNumberOfDisplayableItems ;
	private byte btotalRows ;
	private byte bFontHeight1 ;
	private Font fFont1;


	private byte bItemIndex;
	int startYcord = 0;



	private int width = GameCanvas.getwidth, height = GameCanvas.getHight;

	 public static Image backButton;


	 /**
	  * setIndex must lie between 0 and items.length - 1, because the loop only stops when
	  * rightKey's wrap-around reaches it; stepping this way also scrolls the window so the chosen
	  * item is visible.
	  */
	 public GridViewScreen5(byte setIndex, String arr[][] , Image[] img , Image[] imgg,String[] array ) {
		items	= arr;
		images	= img;
		item=array;
		
		
		 fFont1 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,	Font.SIZE_SMALL);

		// The extra pixel is part of the row-height arithmetic used by setScreenArea, drawItems
		// and getIndexTouch.
		bFontHeight1 = (byte) (fFont1.getHeight()+1);

	    setScreenArea();
		while(bItemIndex != setIndex)
			rightKey();
	
		CommanFunctions.getPercentage(height, 10);
		
		try {
		            backButton = Image.createImage("/res/game/back.png");
		           
		        } catch (IOException ex) {
		        	ex.printStackTrace();
		        }
	}

	 
	//this method is deciding the area of the screen on which grid items can be drawn 
	void setScreenArea()
	{
		//the area of the screen which can be utilized for displaying blocks
		short sArea = (short) (height - (bFontHeight1 + 6) *2);

		//a Y-Cordinate at which the grid area should start
		
		startYcord=bFontHeight1 + 5 + 30; 
		if(height>600)
		startYcord+=40;

		// Example: height 320 and a font height of 14 give bFontHeight1 15, an area of 320 - 21*2
		// = 278 and a row height of 40+2+15+5 = 62, so 278/62 = 4 rows fit.
		bVerticalNumber = (byte) (sArea / (bIconHeight + 2  + bFontHeight1 + 5) );
		bHorizontalNumber = (byte) 1;
		

		//total number of rows needed to hold all items
		btotalRows = (byte) (items.length%bHorizontalNumber);
		if(btotalRows!=0)
			btotalRows = 1;
		btotalRows += items.length/bHorizontalNumber;
		bMaximumAdder = (byte) (btotalRows  - bVerticalNumber);
		if(bMaximumAdder<0) bMaximumAdder =0;

		//the number of items displayable on the screen, based on screen resolution
		bNumberOfDisplayableItems = (byte) (bVerticalNumber*bHorizontalNumber);
	}

	 public int getSeletedIndex()
	 {
	 	return bItemIndex;
	 }

	public void sizeChanged(int w, int h) {
			// The index is saved and replayed through rightKey from 0, so the selection survives
			// the new row count and the window offset is moved forward as needed.
			int setItemIndex = bItemIndex;
			width = w;
			height = h;
			setScreenArea();
			bItemIndex = 0;
			while(bItemIndex != setItemIndex)
				rightKey();
	}

	public void paint(Graphics g) {

		drawItems(g);
	
		if(MainCanvas.isTouchEnable)
		{
		}
		
	}

	/**
	 * The local height shadows the field, so the top bar is one font line plus one pixel tall,
	 * followed by a grey and then a white divider line.
	 */
	public void drawUpper(Graphics g) {
		int height = bFontHeight1 + 1;
		
		g.setFont(fFont1);
		g.setColor(229,229,229);
		g.fillRect(0, 0, width, height);

		g.setGrayScale(201);
		g.drawLine(0, height, width, height);

		g.setGrayScale(255);
		g.drawLine(0, height+1, width, height+1);
		
	}

	public void drawLower(Graphics g) {
		g.setColor(229,229,229);
		
		
		g.fillRect(0,(height - bFontHeight1) - 2, width, (bFontHeight1 + 2));

		g.setGrayScale(201);
		g.drawLine(0, height - bFontHeight1 - 1, width, height - bFontHeight1 - 1);

		g.setGrayScale(255);
		g.drawLine(0, height - bFontHeight1, width, height - bFontHeight1);
			
		
		
		// The grey and font are left set so the caller's footer text is drawn with them.
		g.setGrayScale(50);
		g.setFont(fFont1);
	}


	public void drawItems(Graphics g) {


		// starting at the top of the grid area
		int yPosition = startYcord;

		//starting from the middle of the screen
		int xPosition =(width - (bIconWidth + 40) * bHorizontalNumber) / 2
				+ 5;

		//the starting X-Cordinate, restored at the start of every row
		int storeX = xPosition;

		//to know NO. of Rows displayable on screen, in order to get length of the scroll bar
		byte bNumberOfRowsDisplayable = (byte) Math.min(bVerticalNumber,btotalRows);

		//the index of the first visible item
		byte bPosition = (byte) (bPreByteAdder * bHorizontalNumber);

		//holding the width of the scroll bar
		byte scrollWidth = 0;


		
		// Example: 4 visible rows of 62 give scrollLength 243; with bMaximumAdder 6 the thumb is
		// 243/7 = 34 plus the remainder 5, and at offset 6 it starts 204 down, ending exactly at
		// 243.
		if (bMaximumAdder > 0) {

			scrollWidth = 4;

			//overall length of the scroll-bar
			int scrollLength = (bNumberOfRowsDisplayable *(bIconHeight + 2  + bFontHeight1 + 5)) - 5;

			//a default sized block
			int smallheight = scrollLength / (bMaximumAdder + 1);

			//left over
			int extraLength = scrollLength % (bMaximumAdder + 1);

			//scroll-bar container
			g.setColor(255, 255, 255);
			g.fillRect(width - (scrollWidth) - 3, yPosition + 3, scrollWidth,
					scrollLength);

			g.setColor(210, 210, 210);
			g.drawRect(width - (scrollWidth) - 3, yPosition + 3, scrollWidth,
					scrollLength);

			//The scroll-bar block
			g.setColor(0, 128, 192);
			//the block is placed according to the current scroll offset
			g.fillRect(width - (scrollWidth) - 3, yPosition + 3 + (bPreByteAdder * smallheight), scrollWidth, smallheight + extraLength);
		}

		//Loop Through rows
		for (byte bOuter = 0; bOuter < bVerticalNumber; bOuter++) {

			//Loop through column
			for (byte bInner = 0; bInner < 1; bInner++) {

				// The list can end partway down the screen, and stopping here avoids indexing past
				// the last item.
				if (bPosition >= items.length){
				
					return;
				}

				//if a block is selected, then highlight that block
				g.setColor(0);
				if (bPosition == bItemIndex) {
					g.setColor(0, 128, 192);
					
				}

				
				g.setFont(fFont1);
				//draw icon
		
				g.drawImage(images[0], 0, yPosition, Graphics.TOP | Graphics.LEFT);
				

				if(bHorizontalNumber<=3)
				{
				
				g.drawString(items[bPosition][0], GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/8, yPosition, Graphics.TOP | Graphics.LEFT);
				
				// Columns 1 and 2 are 1-based, hence the -1; each flag is rescaled on every paint
				// to 34% of screen width and 9% of screen height.
				image=GameCanvas.flag[Integer.parseInt(items[bPosition][1])-1];
				image = CommanFunctions.scale(image, CommanFunctions.getPercentage(GameCanvas.getwidth, 34), CommanFunctions.getPercentage(GameCanvas.getHight, 9));
				g.drawImage(image, 0,yPosition+Schedule.dummy.getHeight()/2 ,Graphics.TOP|Graphics.LEFT);
				
				g.drawString(item[Integer.parseInt(items[bPosition][1])-1], 0, yPosition+GameCanvas.flag[0].getHeight()+Schedule.dummy.getHeight()/2, Graphics.TOP | Graphics.LEFT);
			
				g.drawString(items[bPosition][3], GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6, yPosition+Schedule.dummy.getHeight()/2, Graphics.TOP | Graphics.LEFT);
				
				// The three detail lines are stacked 12 and 23 pixels below the first.
				g.drawString(items[bPosition][4], GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6, yPosition+Schedule.dummy.getHeight()/2+10+2, Graphics.TOP | Graphics.LEFT);
				g.drawString(items[bPosition][5], GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6, yPosition+Schedule.dummy.getHeight()/2+20+3, Graphics.TOP | Graphics.LEFT);
							
				image=GameCanvas.flag[Integer.parseInt(items[bPosition][2])-1];
				image = CommanFunctions.scale(image, CommanFunctions.getPercentage(GameCanvas.getwidth, 34), CommanFunctions.getPercentage(GameCanvas.getHight, 9));
			
				g.drawImage(image, GameCanvas.getwidth/2+GameCanvas.gameCanvas.schedule.group[0].getWidth()/8-2,yPosition+Schedule.dummy.getHeight()/2 ,Graphics.TOP|Graphics.LEFT);
				g.drawString(item[Integer.parseInt(items[bPosition][2])-1], GameCanvas.getwidth/2+GameCanvas.gameCanvas.schedule.group[0].getWidth()/8-2, yPosition+GameCanvas.flag[0].getHeight()+Schedule.dummy.getHeight()/2, Graphics.TOP | Graphics.LEFT);
				}
				else
				{
				// Only reached with more than three columns; it shows the selected item's label
				// centred above the bottom bar.
				g.drawString(items[bItemIndex][0], width/2, height - (fFont1.getHeight()+10), Graphics.BOTTOM | Graphics.HCENTER);
				}
				
				xPosition += bIconWidth + 40;
				bPosition++;

			}//column end
			
			yPosition += bIconHeight  + 2  + bFontHeight1 + 5;
			xPosition = storeX;

		}//Row      end
		
	}


	public void keyPressed(int key) {
        switch (key) {

            case -6: // left soft key
            case -5: // fire
                fireKey(bItemIndex);
                break;

            case -4: // right
                rightKey();
                break;

            case -3: // left
            	leftKey();
                break;

            case -2: // down
                downKey();
                break;


            case -1: // up
                upKey();
                break;

            default:
                break;
        }
	}

	 void downKey(){
		  System.out.println("value"+bItemIndex+"==="+bHorizontalNumber+"===="+btotalRows);
		
		    // Pressing down on the last row wraps to the top and resets the scroll; otherwise the
		    // window moves one row down once the selection passes its bottom, e.g. with 4 visible
		    // rows, going from index 3 to 4 sets bPreByteAdder to 1.
		    if(bItemIndex+bHorizontalNumber >= btotalRows*bHorizontalNumber) {
			bItemIndex =(byte) ((bItemIndex+bHorizontalNumber) % (btotalRows*bHorizontalNumber));
			bPreByteAdder = 0;
		    }
		    else {
			bItemIndex +=bHorizontalNumber;

		 		if(bItemIndex >= (bPreByteAdder*bHorizontalNumber  + bNumberOfDisplayableItems)){

		 		    bPreByteAdder+=1;
		 		}

		 	    if(bItemIndex>items.length-1)   
		 		    {
		 	    	bItemIndex =(byte) (items.length-2);
		 		    }
		    }

		 
	}

	 void upKey()
	{
		// Pressing up on the first item jumps to the last one and scrolls to the final page, e.g.
		// 10 items with 4 visible rows give index 9 and bPreByteAdder 6.
		if(bItemIndex-bHorizontalNumber < 0 ){
			bItemIndex = (byte) (btotalRows*bHorizontalNumber + (bItemIndex - bHorizontalNumber));
			if(bItemIndex>items.length-1)
				bItemIndex =(byte) (items.length-1);
			bPreByteAdder =(byte) (btotalRows - bVerticalNumber);
			if(bPreByteAdder<0) bPreByteAdder =0;
			}
		else{
			bItemIndex-=bHorizontalNumber;
			if(bItemIndex < (bPreByteAdder*bHorizontalNumber))
				bPreByteAdder-=1;
					}
	}
	
	 void rightKey(){

		// With a single column, right and left move the selection exactly as down and up do,
		// including the wrap-around and the window shift.
		if(bItemIndex==items.length-1){
			bItemIndex = 0;
			bPreByteAdder =0;
		}
		else{
			bItemIndex++;
			if(bItemIndex >= (bPreByteAdder*bHorizontalNumber  + bNumberOfDisplayableItems)){
				bPreByteAdder+=1;
				}
		}
	}

	 void leftKey(){

		if(bItemIndex==0){
			bItemIndex = (byte) (items.length-1);
			bPreByteAdder =(byte) (btotalRows - bVerticalNumber);
			if(bPreByteAdder<0) bPreByteAdder =0;
			}
		else{
			bItemIndex--;
			if(bItemIndex <(bPreByteAdder*bHorizontalNumber ))
				bPreByteAdder-=1;
			
			
		}
	}

	void fireKey(int key){
		
		
	}
	private int touchYCod = 0;

	protected void pointerPressed(int x, int y) {
		// The press position is kept so that pointerDragged can tell the drag direction relative
		// to where the touch began.
		touchYCod = y;
		int selectedIndex = getIndexTouch(x, y);
		if (selectedIndex != -1) {
			bItemIndex = (byte) selectedIndex;
			fireKey(selectedIndex);
		}

		System.out.println("x " + x + "  y  " + y + " selectedIndex "
				+ selectedIndex);

	}

	int touchIncCounter = 0;

	protected void pointerDragged(int x, int y) {
		// A finger moving above the press point scrolls down, and any other drag scrolls up; only
		// every third drag event (counter 0, 3, 6 and so on) sends a key press, which slows the
		// scrolling.
		if (touchYCod > y) {
			if (touchIncCounter % 3 == 0)
				keyPressed(-2);
		} else {
			if (touchIncCounter % 3 == 0)
				keyPressed(-1);
		}
		touchIncCounter++;
	}

	protected void pointerReleased(int x, int y) {
		// Resetting the counter makes the first drag event of the next touch act at once.
		touchIncCounter = 0;
	}

	/**
	 * Walks the same visible rows as drawItems, starting at bPreByteAdder, and returns the item
	 * whose 40x40 cell contains the point, or -1; e.g. with width 240 the cell spans x 95 to 135.
	 */
	private int getIndexTouch(int xCord, int yCord) {
		int yPosition = startYcord; // starting at the top of the grid area
		int xPosition = (width - (bIconWidth + 20) * bHorizontalNumber) / 2
				+ 5; // starting from the middle of the screen
		int storeX = xPosition; // the starting X-Cordinate, restored at
								// the start of every row
		byte bPosition = (byte) (bPreByteAdder * bHorizontalNumber); // the
																// index of the
																// first visible
																// item

		for (byte bOuter = 0; bOuter < bVerticalNumber; bOuter++) {
			for (byte bInner = 0; bInner < bHorizontalNumber; bInner++) {
				if (bPosition >= items.length)
					return -1;
				
					if ((xCord >= xPosition)
							&& (xCord <= (xPosition + bIconWidth))) {
						System.out.println("within range of x");
						if ((yCord >= yPosition)
								&& (yCord <= (yPosition + bIconHeight))) {
							System.out.println("within range of y");
							return bPosition;
						}
					}
				
				xPosition += bIconWidth + 20;
				bPosition++;

			}// column end
			yPosition += bIconHeight + 2 + bFontHeight1 + 5;
			xPosition = storeX;

		}// Row end
		return -1;
	}
private int  count=1;
}

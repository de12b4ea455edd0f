/*
 * Shows a scrollable one-column list where every row draws the first image and the item's text. It
 * tracks two cursors side by side: bItemIndex with its page offset bPreByteAdder, and a slot
 * number selIndex with the circle's y position. setScreenArea must run before any key method,
 * because the paging counts it sets drive rightKey, leftKey, upKey and downKey. Keys, drags and
 * taps move the cursors. Select, the soft key or a tap sets Group.okkey; after that, keys and
 * presses go to the Stduims sub-screen and paint draws it over the list with the current slot.
 */
package age;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Single-column list screen that also drives a highlight cursor (selIndex, circleY) and hands
 * input to a Stduims sub-screen while Group.okkey is set.
 */
public class GridViewScreen7 extends GridView {   
    
    /**
     * Labels, one per row; the length sets btotalRows and the points where the key methods wrap.
     */
    private String items[];
    /**
     * Only images[0] is drawn, for every row, so the array needs at least one entry.
     */
    private Image images[];
    
    private byte bIconWidth = 40;
    private byte bIconHeight = 40;
    /**
     * Columns per row, set to 1 by setScreenArea; the index arithmetic in the key methods
     * multiplies by it.
     */
    private byte bHorizontalNumber;
    private byte bVerticalNumber;
    /**
     * Largest page offset: btotalRows minus bVerticalNumber, floored at 0. A value above 0 also
     * turns on the scroll bar.
     */
    private byte bMaximumAdder;
    /**
     * Row index drawn at the top of the page; the key methods raise or lower it when bItemIndex
     * leaves the page.
     */
    private byte bPreByteAdder;
    private byte bNumberOfDisplayableItems;
    private byte btotalRows;
    /**
     * Small-font height plus one; it feeds the bar heights, the row pitch and the first row's y.
     */
    private byte bFontHeight1;

    private Font fFont1;
    /**
     * Selected item; it is a byte like the counts above, so the list must stay within 127 items.
     */
    private byte bItemIndex;
    int startYcord=0; 

    private int width;
    private int height;
   public  static Image backButton;
   private int touchYCod=0;
   private int circleY;
   private int rowPitch;
   private int yPosition;
   /**
    * Circle y for slot 1, where downKey sends the circle when it wraps.
    */
   private int firstRowY;
   /**
    * Cursor slot; upKey and downKey run it from -1 to 14 whatever the list length.
    */
   private int selIndex=1;
   private boolean okkey;
   
   /**
    * Receives keys and presses, and is painted, while Group.okkey is true.
    */
   Stduims stduims;

   
    /**
     * setIndex must lie in 0..items.length-1, because the loop steps rightKey, which wraps at the
     * end, and would never stop for any other value. Stepping rather than assigning also moves
     * bPreByteAdder so the chosen item is on the page.
     */
    public GridViewScreen7(byte setIndex,String arr[],Image img[]) {
           stduims=new Stduims(); 
        width = GameCanvas.getwidth;
        height = GameCanvas.getHight;
        items = arr;
        images = img;
        fFont1 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        bFontHeight1 = (byte)(fFont1.getHeight() + 1);
        setScreenArea();
        while (bItemIndex != setIndex) {
            rightKey();
        }
         CommanFunctions.getPercentage(height, 10);
        try {
            // backButton is static, so each new screen reloads it and every instance shares the
            // latest image; on a load failure the earlier value stays.
            backButton = Image.createImage("/res/game/back.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Replaces the value setScreenArea set, so the first row sits at bFontHeight1+27 whatever
        // the height. sizeChanged calls setScreenArea again and brings its value back.
        startYcord=bFontHeight1+27;
        yPosition=startYcord;
        circleY=yPosition;
        firstRowY=yPosition;      
    }



    /**
     * Example: a small font 15 high gives bFontHeight1 16 and a row pitch of 40+2+16+5 = 63. On a
     * 320-high screen sArea is 320-2*22 = 276, so 4 rows fit; 14 items give btotalRows 14 and
     * bMaximumAdder 10.
     */
    void setScreenArea() {
        short sArea = (short)(height - (bFontHeight1 + 6) * 2);
         startYcord=bFontHeight1+5+30;
                  if(height>600){
                    startYcord=startYcord+40;
                }
        
        bVerticalNumber = (byte)(sArea / (bIconHeight + 2 + bFontHeight1+5));
        // one item per row
        bHorizontalNumber = (byte)(1);
            
            
        // Rounds items.length / bHorizontalNumber up, with a remainder adding one partial row;
        // with one column the remainder is 0 and btotalRows equals items.length.
        btotalRows = (byte)(items.length % bHorizontalNumber);
        if (btotalRows != 0) btotalRows = 1;
        
        btotalRows += items.length / bHorizontalNumber;
        bMaximumAdder = (byte)(btotalRows - bVerticalNumber);
        if (bMaximumAdder < 0) bMaximumAdder = 0;
        
        bNumberOfDisplayableItems = (byte)(bVerticalNumber * bHorizontalNumber);
    }
    
    public int getSeletedIndex() {
        return bItemIndex;
    }
    
    /**
     * Recomputes paging for the new size, then replays rightKey from index 0 so the page offset is
     * rebuilt while the selection stays the same.
     */
    public void sizeChanged(int w, int h) {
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

    /**
     * The circle is drawn only without touch input and away from slots 0 and 14. While Group.okkey
     * holds, Stduims paints on top each frame and MainCanvas.preScreen is set to 8.
     */
    public void paint(Graphics g) {
        drawItems(g);   
        
        if(!MainCanvas.isTouchEnable&&selIndex!=14 && selIndex!=0){
            g.drawImage(GameCanvas.gameCanvas.circle,0,circleY, Graphics.TOP | Graphics.LEFT);
        }
        if(MainCanvas.isTouchEnable){
            
        }
        if(Group.okkey){
            stduims.paint(g, selIndex);
            MainCanvas.preScreen=8;
        }
    }
    
    /**
     * Light-grey bar one pixel taller than bFontHeight1, with a grey line and a white line under
     * it; the local height hides the field.
     */
    public void drawUpper(Graphics g) {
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
     * Mirrors drawUpper at the bottom edge and leaves grey 50 and fFont1 set for whatever is drawn
     * next.
     */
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

    public void drawItems(Graphics g) {
         int yPosition = startYcord;
         int xPosition = (width - (bIconWidth + 40) * bHorizontalNumber) / 2 + 5;
         int storeX = xPosition;

        byte bNumberOfRowsDisplayable = (byte)Math.min(bVerticalNumber, btotalRows);

        byte bPosition = (byte)(bPreByteAdder * bHorizontalNumber);
        byte scrollWidth = 0;
        if (bMaximumAdder > 0) {
            scrollWidth = 4;
            
            // Example: 4 visible rows of pitch 63 make a 247-long track. bMaximumAdder 10 gives a
            // thumb of 22 plus the remainder 5, so at offset 10 the thumb spans 220 to 247 and
            // reaches the track's end.
            int scrollLength = bNumberOfRowsDisplayable * (bIconHeight + 2 + bFontHeight1+5) - 5;
            int smallheight = scrollLength / (bMaximumAdder + 1);
            int extraLength = scrollLength % (bMaximumAdder + 1);
            
            g.setColor(255, 255, 255);
            g.fillRect(width - scrollWidth - 3, yPosition + 3, scrollWidth, scrollLength);
            g.setColor(210, 210, 210);
            g.drawRect(width - scrollWidth - 3, yPosition + 3, scrollWidth, scrollLength);
            g.setColor(0, 128, 192);
            g.fillRect(width - scrollWidth - 3, yPosition + 3 + (bPreByteAdder * smallheight), scrollWidth, smallheight + extraLength);
        }

        for (byte bOuter = 0; bOuter < bVerticalNumber; bOuter++) {
            for (byte bInner = 0; bInner < 1; bInner++) {
                // Stops at the last item, so a short last page leaves the rest of the screen
                // blank.
                if (bPosition >= items.length) return;
                
                if (bPosition == bItemIndex) {
                    g.setColor(0, 128, 192);
                }
 
                g.setFont(fFont1);
                g.setColor(0x00000000);
               
                 g.drawImage(images[0], 0, yPosition, Graphics.TOP|Graphics.LEFT);
                
               
                if (bHorizontalNumber <= 3) {
                    
                    // The label is placed from the width of GameCanvas's first history image: a
                    // quarter of it from the left and a twelfth of it below the row top.
                    g.drawString((items[bPosition]), GameCanvas.gameCanvas.hstory.history[0].getWidth()/4, yPosition+GameCanvas.gameCanvas.hstory.history[0].getWidth()/12, Graphics.TOP|Graphics.LEFT);
                } else {
                    g.drawString(items[bItemIndex], width / 2, height - (fFont1.getHeight() + 10), Graphics.HCENTER | Graphics.BOTTOM);
                }
                xPosition += bIconWidth + 40;
                
                bPosition++;
            }
            yPosition += bIconHeight + 2 + bFontHeight1+5;
            // The row height is kept in rowPitch for the cursor moves in downKey/upKey. Until the
            // first paint it is 0 and the circle does not move.
            rowPitch=bIconHeight + 2 + bFontHeight1+5;

            xPosition = storeX;
        }
    }

  
      // raw device key codes: -1 up, -2 down, -3 left, -4 right, -5 select, -6 soft key
      public void keyPressed(int key){
          // While Group.okkey holds, every key goes to Stduims and none moves the list.
          if(Group.okkey){
              stduims.keyPressed(key);
          }else{
    switch (key){
        case -1:
            upKey();
            break;
        case -2:
            downKey();
            break;
            
        case -4:
            rightKey();
            break;
        case -3:
            leftKey();
            break;
        case -6:
            // -6 opens the sub-screen on the item at bItemIndex and resets selIndex to match; -5
            // below keeps selIndex and counts up MainCanvas.tempScreen.
            fireKey(bItemIndex);
            break;

        case -5:
            // Select is ignored at slots 0 and 14, and at -1 above the top ad.
            if(selIndex!=14 && selIndex>0)
         {
            MainCanvas.tempScreen++;
            ok();
        }
             break;
    }
          }
    }
    
/**
 * Slots -1 to 3 step the circle down one row each, so slot 4 sits on the fourth row. Slots 4 to 13
 * advance with the circle held there, and 14 wraps to slot 1 on the first row.
 */
void downKey(){
   if(selIndex<4){
       selIndex++;
       circleY+= rowPitch;
   }else if(selIndex>=4 && selIndex<14){
       selIndex++;
   }else if(selIndex>13){
       selIndex=1;
       circleY=firstRowY;
   }
   // Only slot 13 passes true as the first selectAdds argument; every other slot passes false.
   if(selIndex==13){
             System.out.println("i m here in key");
            GameCanvas.gameCanvas.advertisements.selectAdds(true,false);
        }else{
            GameCanvas.gameCanvas.advertisements.selectAdds(false,false);
        }
       
      // Moves the item one row down and scrolls a row when it leaves the page; from the last row
      // the modulo gives 0 and the page returns to the top. The item wraps at items.length and
      // selIndex after 14, so the two stay in step only until one of them wraps.
      if (bItemIndex + bHorizontalNumber < btotalRows * bHorizontalNumber) {
        bItemIndex += bHorizontalNumber;
        if (bItemIndex >= bPreByteAdder * bHorizontalNumber + bNumberOfDisplayableItems) bPreByteAdder++;

      if (bItemIndex > items.length - 1) bItemIndex = (byte)(items.length - 2);
    } else {
        bItemIndex = (byte)((bItemIndex + bHorizontalNumber) % (btotalRows * bHorizontalNumber));
        
        bPreByteAdder = 0;
    }  
   
}
/**
 * This mirrors downKey. From slot -1 the cursor wraps to 13 and the circle goes to the fourth
 * row, where slots 4..13 keep it.
 */
void upKey(){

   if(selIndex<=4 && selIndex>=0 ){
       selIndex--;
       circleY-= rowPitch;
   }else if(selIndex>4 && selIndex<=14){
       selIndex--;
   }else if(selIndex==-1){
       selIndex=13;
       circleY=rowPitch+rowPitch+rowPitch+firstRowY;
   }
   
   // Going up, slot 0 is the one that passes true to selectAdds.
   if(selIndex==0){
             System.out.println("i m here in key");
        GameCanvas.gameCanvas.advertisements.selectAdds(true,false);
        }else{
            GameCanvas.gameCanvas.advertisements.selectAdds(false,false);
        }
        
   // From index 0 this wraps: btotalRows + (0 - 1) is the last index, and the offset jumps to the
   // last full page, btotalRows - bVerticalNumber, floored at 0.
   if (bItemIndex - bHorizontalNumber >= 0) {
        bItemIndex -= bHorizontalNumber;
        if (bItemIndex < bPreByteAdder * bHorizontalNumber) bPreByteAdder--;

    } else {
        bItemIndex = (byte)(btotalRows * bHorizontalNumber + (bItemIndex - bHorizontalNumber));
        if (bItemIndex > items.length - 1) bItemIndex = (byte)(items.length - 1);
        bPreByteAdder = (byte)(btotalRows - bVerticalNumber);
        if (bPreByteAdder < 0) bPreByteAdder = 0;
    }
   

}
/**
 * With 4 rows on offset 0, going from 3 to 4 raises the offset to 1 so items 1 to 4 show. The last
 * item wraps to 0 and the first page.
 */
void rightKey(){

   if (bItemIndex == items.length - 1) {
        bItemIndex = 0;
        bPreByteAdder = 0;
    } else {
        bItemIndex++;
        if (bItemIndex >= bPreByteAdder * bHorizontalNumber + bNumberOfDisplayableItems) bPreByteAdder++;
    }   
}
/**
 * Steps back, scrolling up a row when the index drops above the page; from 0 it jumps to the last
 * item on the last full page.
 */
void leftKey(){

   if (bItemIndex == 0) {
        bItemIndex = (byte)(items.length - 1);
        
        bPreByteAdder = (byte)(btotalRows - bVerticalNumber);
        if (bPreByteAdder < 0) bPreByteAdder = 0;
    } else {
        bItemIndex--;
        if (bItemIndex < bPreByteAdder * bHorizontalNumber) bPreByteAdder--;
    }
    
}
/**
 * Maps the item to a cursor slot, item 0 to slot 1, and sets Group.okkey so Stduims takes over on
 * that slot.
 */
void fireKey(int selectedIndex){
       selIndex=selectedIndex+1;
       Group.okkey=true;
}

   /**
    * Sets Group.okkey without touching selIndex, so Stduims opens on the slot the cursor already
    * holds.
    */
   void ok() {
       Group.okkey=true;
}


   
    protected void pointerPressed(int x, int y) {
          // The advertisements object sees every press first, whatever the flag.
          GameCanvas.gameCanvas.advertisements.pointerPressed(x, y);
          if(Group.okkey){
              stduims.pointerPressed(x, y);
          }
          // The flag is read again after the Stduims call, so a press during which it turns false
          // is also tested against the list. A hit selects the item and opens it as the soft key
          // does.
          if(!Group.okkey){
            touchYCod = y;
        int selectedIndex = getIndexTouch(x, y);
        if (selectedIndex != -1) {
            bItemIndex = (byte)selectedIndex;
            fireKey(selectedIndex);
        }
        System.out.println("x " + x + "  y  " + y + " selectedIndex " + selectedIndex);
    }
}
    int touchIncCounter = 0;

    /**
     * Compares each point with the y saved at the press, not with the previous point. Dragging
     * above it acts as down and anything else as up, one step per third event since release reset
     * the counter.
     */
    protected void pointerDragged(int x, int y) {
        if(!Group.okkey){
         if (touchYCod > y) {
            if(touchIncCounter % 3 == 0){
                keyPressed(-2);
            }
        } else {
            if(touchIncCounter % 3 == 0){
                keyPressed(-1);
            }
        }
        touchIncCounter++;
        }
    }
    
    protected void pointerReleased(int x, int y) {
        touchIncCounter = 0;
    }
    
    /**
     * Walks the visible page in drawing order and returns the first item whose bIconWidth by
     * bIconHeight box holds the point, or -1. The box starts at x = (width - 60) / 2 + 5, so it
     * spans 95 to 135 on a 240-wide screen.
     */
    private int getIndexTouch(int xCord, int yCord) {
        int yPosition = startYcord;
        int xPosition = (width - (bIconWidth + 20) * bHorizontalNumber) / 2 + 5;
        int storeX = xPosition;

        byte bPosition = (byte)(bPreByteAdder * bHorizontalNumber);

        for (byte bOuter = 0; bOuter < bVerticalNumber; bOuter++) {
            for (byte bInner = 0; bInner < bHorizontalNumber; bInner++) {
                // Returns -1 as soon as the page runs past the last item.
                if (bPosition >= items.length) return -1;
                if (xCord >= xPosition && xCord <= xPosition + bIconWidth) {
                    System.out.println("within range of x");
                    if (yCord >= yPosition && yCord <= yPosition + bIconHeight) {
                        System.out.println("within range of y");
                        return bPosition;
                    }
                }
                xPosition += bIconWidth + 20;
                bPosition++;
            }
            yPosition += bIconHeight + 2 + bFontHeight1+5;
            xPosition = storeX;
        }
        return -1;
    }

 
    private int count=1;
}

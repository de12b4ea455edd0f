/*
 * Shows a scrollable one-column list where each row draws its own image and the first string of
 * its item, with the selected label in blue. setScreenArea works out the rows per page and the
 * largest page offset. rightKey, leftKey, upKey and downKey then move bItemIndex and the top row
 * bPreByteAdder together, wrapping at either end. Drags reach the same state by replaying up and
 * down keys, and taps select an item through a hit test on the row pictures.
 */
package age;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GridViewScreen8 extends GridView {   
    
    /**
     * One string array per item; only element 0 of each is drawn as its label.
     */
    private String items[][];
    /**
     * Indexed by item as each row is drawn, so it needs an entry for every item that can come on
     * screen.
     */
    private Image images[];
    
    private byte bIconWidth = 40;
    private byte bIconHeight = 40;
    private byte bHorizontalNumber;
    private byte bVerticalNumber;
    private byte bMaximumAdder;
    /**
     * Page offset: the row index drawn at the top.
     */
    private byte bPreByteAdder;
    private byte bNumberOfDisplayableItems;
    private byte btotalRows;
    private byte bFontHeight1;

    private Font fFont1;
    /**
     * Selected item, in 0..items.length-1; it is a byte, so lists stay within 127 items.
     */
    private byte bItemIndex;
    /**
     * First row y, from setScreenArea: bFontHeight1+35, or 40 lower on screens taller than 600.
     */
    int startYcord=0; 

    private int width;
    private int height;
   public  static Image backButton;
   private int touchYCod=0;
    
    /**
     * setIndex must be a valid item index, because the rightKey loop wraps at the end and would
     * otherwise never stop. Stepping leaves bPreByteAdder on the page that holds the chosen item.
     */
    public GridViewScreen8(byte setIndex,String arr[][],Image img[]) {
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
            // The static image is reloaded by every construction and shared by all instances; a
            // failed load keeps the earlier one.
            backButton = Image.createImage("/res/game/back.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        
    }

    public void setItems(String items[]) {
    }

    /**
     * Example: a font 13 high gives bFontHeight1 14 and a pitch of 61. A 400-high screen leaves
     * sArea 400-2*20 = 360, so 5 rows fit; 8 items give btotalRows 8 and bMaximumAdder 3.
     */
    void setScreenArea() {
        short sArea = (short)(height - (bFontHeight1 + 6) * 2);
         startYcord=bFontHeight1+5+30;
                  if(height>600){
                    startYcord=startYcord+40;
                }
        
        bVerticalNumber = (byte)(sArea / (bIconHeight + 2 + bFontHeight1+5));
        // One column, as drawItems draws one item a row.
        bHorizontalNumber = 1;
        // Ceiling division: a leftover partial row counts as one more, though with a single column
        // nothing is left over.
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
     * Keeps the selected index across the resize by rebuilding paging and replaying rightKey from
     * 0, which also restores a matching page offset.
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

    public void paint(Graphics g) {
        drawItems(g);   
        if(MainCanvas.isTouchEnable){
            
        }
    }
    
    /**
     * Light-grey bar at the top with a grey and a white line beneath; the local height hides the
     * field.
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
     * Same bar at the bottom edge; it leaves grey 50 and fFont1 set for later drawing.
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
            
            // Example: 5 rows of pitch 61 make a 300-long track. bMaximumAdder 3 splits it into
            // 75-high thumbs with no remainder, at 0, 75, 150 and 225 for offsets 0 to 3.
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
                // A short last page stops drawing at the last item.
                if (bPosition >= items.length) return;
                
                // Black for every label, switched to blue for the selected one before its text is
                // drawn.
                g.setColor(0x00000000);
                if (bPosition == bItemIndex) {
                    g.setColor(0, 128, 192);
                }
                g.setFont(fFont1);
               
                 g.drawImage(images[bPosition], 0, yPosition, Graphics.TOP|Graphics.LEFT);
                
               
                if (bHorizontalNumber <= 3) {
                    
                    // The x and y offsets come from the width of GameCanvas's first history image:
                    // a quarter of it across and a twelfth of it down.
                    g.drawString((items[bPosition][0]), GameCanvas.gameCanvas.hstory.history[0].getWidth()/4, yPosition+GameCanvas.gameCanvas.hstory.history[0].getWidth()/12, Graphics.TOP|Graphics.LEFT);
                } else {
                    g.drawString(items[bItemIndex][0], width / 2, height - (fFont1.getHeight() + 10), Graphics.HCENTER | Graphics.BOTTOM);
                }
                xPosition += bIconWidth + 40;
  
                bPosition++;
            }
            yPosition += bIconHeight + 2 + bFontHeight1+5;
            xPosition = storeX;
        }
    }
    
    // raw device key codes: -1 up, -2 down, -3 left, -4 right, -5 select, -6 soft key
    public void keyPressed(int key) {
        // -5 and -6 share one branch.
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
            case -5:
                fireKey(bItemIndex);
                break;
        }
    }
    
void downKey(){
                // Moves one row down while rows remain, scrolling when the item passes the page;
                // from the last row the modulo gives index 0 and the top page.
                if (bItemIndex + bHorizontalNumber < btotalRows * bHorizontalNumber) {
        bItemIndex += bHorizontalNumber;
        if (bItemIndex >= bPreByteAdder * bHorizontalNumber + bNumberOfDisplayableItems) bPreByteAdder++;
        if (bItemIndex > items.length - 1) bItemIndex = (byte)(items.length - 1);
    } else {
        bItemIndex = (byte)((bItemIndex + bHorizontalNumber) % (btotalRows * bHorizontalNumber));
        bPreByteAdder = 0;
    }
}
void upKey(){
        // From index 0 the sum btotalRows + (0 - 1) gives the last item, and the offset moves to
        // the last full page, floored at 0 for lists shorter than a page.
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
 * Example: with 5 rows on offset 0, going from 4 to 5 raises the offset to 1 so items 1 to 5 show.
 * The last item wraps to 0 and the first page.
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
 * Steps back, scrolling up when the index drops above the page; index 0 jumps to the last item and
 * the last full page.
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
void fireKey(int selectedIndex) {
   
}
   
    /**
     * The press y is kept for pointerDragged; a hit selects the tapped item before fireKey gets
     * it.
     */
    protected void pointerPressed(int x, int y) {
        touchYCod = y;
        int selectedIndex = getIndexTouch(x, y);
        if (selectedIndex != -1) {
            bItemIndex = (byte)selectedIndex;
            fireKey(selectedIndex);
        }
        System.out.println("x " + x + "  y  " + y + " selectedIndex " + selectedIndex);
    }
    
    int touchIncCounter = 0;
    /**
     * Compares each point with the press y: dragging above it replays down, anything else up, one
     * step per third event until release resets the counter.
     */
    protected void pointerDragged(int x, int y) {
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
    
    protected void pointerReleased(int x, int y) {
        touchIncCounter = 0;
    }
    
    /**
     * Returns the index of the tapped icon on the visible page, or -1 when none is hit. Hits are
     * tested on the picture drawn at the left edge of each row.
     */
    private int getIndexTouch(int xCord, int yCord) {
        int yPosition = startYcord;
        int xPosition = 0;
        int storeX = xPosition;

        byte bPosition = (byte)(bPreByteAdder * bHorizontalNumber);

        // Rows step by the same pitch as drawItems, so each hit box follows its drawn row.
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

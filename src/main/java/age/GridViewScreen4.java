/*
 * Shows a one-column, four-row scrolling list of text items, each drawn beside the first image of
 * the array, with a highlight circle, scroll bar and touch hit-testing. bItemIndex is the selected
 * item and bPreByteAdder is the first visible row. Every key and pointer handler moves both of
 * these together so the selected item stays on screen. Once Group.okkey is set by ok or fireKey,
 * painting, keys and touches are passed to the Schedule instead. Keys and presses are also
 * forwarded to the shared advertisements object first.
 */
package age;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GridViewScreen4 extends GridView {

    private String[] items ;
    private Image[] images;
    
    private byte bIconWidth = 40;
    private byte bIconHeight = 40;
    
    private byte bHorizontalNumber;
    private byte bVerticalNumber;
    
    private byte bMaximumAdder;
    /**
     * Scroll offset in rows: the item at bPreByteAdder * bHorizontalNumber is drawn in the top
     * visible row. It ranges from 0 to bMaximumAdder.
     */
    private byte bPreByteAdder ;
    private byte  bNumberOfDisplayableItems;
    
    private byte btotalRows;
    private byte bFontHeight1;

    private Font fFont1;
    private byte bItemIndex;
 /**
  * Top of the first drawn row. Both drawItems and getIndexTouch start from it, so drawing and
  * hit-testing line up.
  */
 int startYcord = 0;

   
    
    private int width;
    private int height;

   
    public static Image backButton;
    
    private int  touchYCod = 0;
    /**
     * Follows firstRowY + selIndex * rowPitch. upKey and downKey shift it by one pitch, or jump it
     * when selIndex wraps.
     */
    private int circleY;
    private int rowPitch;
    private int yPosition;
    private int firstRowY;
   
    /**
     * Highlight-circle slot, kept separately from bItemIndex. downKey cycles it 1..5 and upKey
     * cycles it 0..4. paint hides the circle at 0 and 4, and the fire key refuses to act at 0 and
     * 5.
     */
    private int selIndex = 0;
    Schedule schedule;
    private boolean okkey;
    
    public GridViewScreen4(byte  setIndex,  String[] arr,Image[] img) {
        
        width = GameCanvas.getwidth;
        height = GameCanvas.getHight;
        
        items = arr;
        images=img;
        
        schedule=new Schedule();
        fFont1 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

        bFontHeight1 = (byte) (fFont1.getHeight() + 1);
        
        // Layout must be computed before stepping, because rightKey reads
        // bNumberOfDisplayableItems to scroll. rightKey wraps from the last item back to 0, so
        // this loop ends only when setIndex is a valid item index.
        setScreenArea();
        // Step the selection forward until it reaches the requested index
          while(bItemIndex !=  setIndex){
                rightKey();
                                   }
        CommanFunctions.getPercentage(height, 10);
        try {
            backButton = Image.createImage("/res/game/back.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        
         // Replaces the start value set by setScreenArea. With a font height of 15, bFontHeight1
         // is 16 and rows start at y = 43. The circle and firstRowY begin at that same row.
         startYcord = bFontHeight1 + 27;
         yPosition = startYcord;
         circleY= yPosition;
         firstRowY=yPosition;
    }

    void setScreenArea() {
        short sArea;  
        

        // Byte fields limit item and row counts to 127, because larger values wrap when cast.
        sArea =(short) (height - ((bFontHeight1 + 6) * 2));
       
        startYcord = (bFontHeight1) + 5+30;
        
        if(height>600)
        {
                startYcord = startYcord + 40;
        }

        
        bVerticalNumber=4;
        bHorizontalNumber = 1;

        // With a single column the remainder is always 0, so btotalRows equals items.length. For 6
        // items there are 6 rows, bMaximumAdder is 6 - 4 = 2, and 4 items fit on screen.
        btotalRows = (byte) (items.length % bHorizontalNumber);
        if (btotalRows != 0) {
            btotalRows = 1;
        }

        btotalRows = (byte) (btotalRows+(items.length / bHorizontalNumber));
     

        bMaximumAdder = (byte) (btotalRows - bVerticalNumber);
        if (bMaximumAdder < 0) {
            bMaximumAdder = 0;
        }
        bNumberOfDisplayableItems = (byte) (bVerticalNumber * bHorizontalNumber);
        

    }

    public int getSeletedIndex() {
        return bItemIndex;
    }

    
    public void sizeChanged(int w, int h) {

        // Recalculate the layout and restore the current selection

        width = w;
        height = h;
        // Resetting to item 0 and stepping right rebuilds bPreByteAdder so it is consistent with
        // the recomputed layout, rather than keeping an offset from the old size.
        int setItemIndex = bItemIndex;
        setScreenArea();
        bItemIndex = 0;
        bPreByteAdder = 0;

        while (bItemIndex != setItemIndex) {
            rightKey();
        }
    }
    
  public void paint(Graphics g) 
  {
        
        drawItems(g);
        
        
        if(!MainCanvas.isTouchEnable)
        {
            // Touch mode relies on tapping the rows, so the circle is shown only in key mode.
            if(selIndex!=4 && selIndex!=0){
            g.drawImage(GameCanvas.gameCanvas.circle, 0, circleY, Graphics.TOP | Graphics.LEFT);
            }
        }
            if(MainCanvas.isTouchEnable)
            {
            }
            
            // The Schedule is painted over the list, using the chosen item index.
            if(Group.okkey){
            schedule.paint(g, bItemIndex);
          
            MainCanvas.preScreen=0;
            System.out.println("value of selindex=============" + selIndex);
            }
  }
    

    /**
     * Draws a header bar. A gray line and then a white line under the fill give a raised edge.
     */
    public void drawUpper(Graphics g) {
        int height = bFontHeight1 + 1;
        g.setFont(fFont1);

        // Background
 g.setColor(229, 229, 229);

        g.fillRect(0, 0, width, height);

            g.setGrayScale(201);

 g.drawLine(0, (height), width, (height));

            g.setGrayScale(255);

            g.drawLine(0, (height + 1), width, (height + 1));
    }

    public void drawLower(Graphics g) {
   g.setColor(229, 229, 229);
        // Background
        g.fillRect(0, (height - bFontHeight1) - 2, width, bFontHeight1 + 2);

            g.setGrayScale(201);

            g.drawLine(0, (height - bFontHeight1) - 1, width, (height - bFontHeight1) - 1);
            g.setGrayScale(255);

            g.drawLine(0, (height - bFontHeight1), width, (height - bFontHeight1));
        
        // Gray 50 and the small font are left set for text the caller draws next.
        g.setGrayScale(50);
        g.setFont(fFont1);
    }

    public void drawItems(Graphics g) {
        
      
        
        yPosition = startYcord;
        int xPosition = (width - ((bIconWidth + 40) * bHorizontalNumber)) / 2+5;
        
        int storeX= xPosition;
        
        byte bNumberOfRowsDisplayable = (byte) Math.min(bVerticalNumber, btotalRows);

        byte bPosition = (byte) (bPreByteAdder * bHorizontalNumber);
     
        byte scrollWidth = 0;
        if (bMaximumAdder > 0) {
            
            
            scrollWidth = 4;
            
            // Row pitch is the icon height plus the font height plus 7. With a font height of 16
            // the pitch is 63, and four rows give a bar of 247 px. With bMaximumAdder 2, the thumb
            // is 82 + 1 = 83 px and moves in steps of 82. Its last position therefore ends exactly
            // at the bottom of the bar.
            int scrollLength = (bNumberOfRowsDisplayable * (bIconHeight + 2+bFontHeight1+5)) - 5;
            
            int smallheight = scrollLength / (bMaximumAdder + 1);
            
            int extraLength = (scrollLength % (bMaximumAdder + 1));
            //******** SCROLL BAR*****************
            
            g.setColor(255, 255, 255);
            
            g.fillRect((width - scrollWidth - 3),yPosition+3, scrollWidth, scrollLength);
            
            g.setColor(210, 210, 210);
            
            g.drawRect((width - scrollWidth - 3), yPosition+3, scrollWidth,scrollLength);
            
            g.setColor(0, 128, 192);
            
            g.fillRect((width - scrollWidth -3), (yPosition+3) + (bPreByteAdder * smallheight), scrollWidth,
                    smallheight + extraLength);

        }

        // Starts at the first visible item and returns as soon as the list runs out, so short
        // lists draw fewer than four rows.
        for (byte bOuter = 0; bOuter < bVerticalNumber; bOuter++, yPosition += (bIconHeight + 2+bFontHeight1+5)) {
            for (byte bInner = 0; bInner < bHorizontalNumber; bInner++, bPosition++, xPosition +=( (bIconWidth )+40)) {
                if (bPosition >= items.length) {
                    return;
                }
                
              if (bPosition == bItemIndex) {
                    g.setColor(0, 128, 192);
                }

                

                 g.setFont(fFont1);
                 g.setColor(0);
                 Image image=images[0];
                
        // Every row uses images[0], drawn at the left edge. getIndexTouch tests that same
        // rectangle.
        g.drawImage(image, 0, yPosition, Graphics.TOP | Graphics.LEFT);

   if(bHorizontalNumber<=3){
        // Text position is derived from the width of the first history image: x is a quarter of
        // that width and the y offset is a twelfth of it.
        g.drawString(items[bPosition], GameCanvas.gameCanvas.hstory.history[0].getWidth()/4,yPosition+GameCanvas.gameCanvas.hstory.history[0].getWidth()/12, Graphics.TOP | Graphics.LEFT); 
 
        }
        else
        {
       // Anchor 33 is HCENTER | BOTTOM, which centers the selected item's name above the lower
       // edge.
       g.drawString(items[bItemIndex], (width/2), (height-(fFont1.getHeight()+10)), 33);
        }

               
            }
            
              // rowPitch stays 0 until the first paint, so circle moves made before then do not
              // shift circleY.
              rowPitch = (bIconHeight + 2+bFontHeight1+5) ;
          xPosition = storeX;

        }
    }

    public void keyPressed(int key) {
        
        GameCanvas.gameCanvas.advertisements.keyPressed(key);
         System.out.println("value of ok key 00000000000000000000"+Group.okkey);
        // While the Schedule is open it consumes every key, and list navigation is suspended.
        if(Group.okkey){
        
        schedule.keyPressed(key);
        }else{
        switch (key) {
            case -6:
                
                fireKey(bItemIndex);
                
                break;
                
            case -5:
              
                  // Confirming is blocked while CityMatch.bool is set, and when selIndex is 5 or
                  // 0.
                  if(!CityMatch.bool && selIndex != 5 && selIndex != 0){
                 MainCanvas.tempScreen++;
                 ok();
                }
                
                 break;
            case -4:
                rightKey();
                break;    
            case -3:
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
    }

    void downKey() {
         System.out.println("--------------------------"+selIndex);
         
         // Example for the circle: stepping down from selIndex 5 wraps to slot 1, one pitch below
         // the first row.
         if(selIndex<5){
            selIndex++;
            circleY =circleY+ rowPitch;
         }else{
          selIndex=1;
          circleY=firstRowY+rowPitch;
         }
        
        // If stepping one row down would pass the last row, the selection wraps modulo the item
        // count and the view scrolls back to the top. With 6 items, index 5 goes to 0. Otherwise,
        // with offset 0, moving from index 3 to 4 raises the offset to 1, because 0 + 4 <= 4.
        if ((bItemIndex + bHorizontalNumber) >= (btotalRows * bHorizontalNumber)) {

            bItemIndex = (byte) ((bItemIndex + bHorizontalNumber) % (btotalRows * bHorizontalNumber));

            bPreByteAdder = 0;

        } else {
            bItemIndex = (byte) (bItemIndex + bHorizontalNumber);

            if ((bPreByteAdder * bHorizontalNumber) + bNumberOfDisplayableItems <= bItemIndex) {
                bPreByteAdder++;
            }

            if (bItemIndex > (items.length - 1)) {
                bItemIndex = (byte) (items.length -2);
            }

        }
    
    
    }

    void upKey() {

        
        System.out.println("value of selindex========"+selIndex);
       if(selIndex>0){
                selIndex--;
                circleY =circleY- rowPitch;
                
       }else{
             selIndex=4;
             // Jumps from slot 0 to slot 4, which places the circle three pitches below its
             // current position.
             circleY=rowPitch+rowPitch+rowPitch+circleY;
            
       }
        
        

        if ((bItemIndex - bHorizontalNumber) < 0) {

            // With one column, moving up from item 0 wraps to the last row. The view then scrolls
            // to the last full window, btotalRows - 4, or 0 if the list is short.
            bItemIndex = (byte) ((btotalRows * bHorizontalNumber) + (bItemIndex - bHorizontalNumber));

            if (bItemIndex > (items.length - 1)) {
                bItemIndex = (byte) (items.length -1);
            }

            bPreByteAdder = (byte) (btotalRows - bVerticalNumber);
            if (bPreByteAdder < 0) {
                bPreByteAdder = 0;
            }

        } else {
            bItemIndex = (byte) (bItemIndex - bHorizontalNumber);

            // Scrolls up one row once the selection rises above the top visible row.
            if (bItemIndex < (bPreByteAdder * bHorizontalNumber)) {
                bPreByteAdder--;
            }

        }
    }

    void rightKey() {
        
        // Moves one item at a time and wraps from the last item to 0. It is also used to step to a
        // target index in the constructor and in sizeChanged.
        if (bItemIndex == (items.length - 1)) {
            bItemIndex = (byte) 0;
            bPreByteAdder = 0;
        } else {
            bItemIndex++;

            if ((bPreByteAdder * bHorizontalNumber) + bNumberOfDisplayableItems <= bItemIndex) {
                bPreByteAdder++;
            }
        }
    }

    void leftKey() {
        
        if (bItemIndex == 0) {

            bItemIndex =(byte)  (items.length -1);

            // Wrapping to the last item shows the final window. For example, 6 items give offset
            // 2, so rows 2..5 are visible.
            bPreByteAdder = (byte) (btotalRows - bVerticalNumber);
            if (bPreByteAdder < 0) {
                bPreByteAdder = 0;
            }
        } else {
            bItemIndex = (byte) (bItemIndex - 1);

            if (bItemIndex < (bPreByteAdder * bHorizontalNumber)) {
                bPreByteAdder--;
            }

        }
    }
    void ok(){
        
        
        // Switches paint, keys and touch over to the Schedule.
        Group.okkey=true;
        System.out.println("Inside Ok");
    }
    void fireKey(int selectedIndex) {
    // Copies the item index into selIndex without moving circleY.
    selIndex = selectedIndex;
    Group.okkey=true;
    System.out.println("==============================" + selIndex);
   
    }
 //-----------------------------------------------------------------------------------------------------------------------
// Touch
        //-----------------------------------------------------------------------------------------------------------------------
 protected void pointerPressed(int x, int y) {
         System.out.println("---------------------------------------------");
         GameCanvas.gameCanvas.advertisements.pointerPressed(x, y);
        if(Group.okkey) {
	    		schedule.pointerPressed(x, y);
	    	} else{
        // The press position is kept as the reference that pointerDragged compares against to
        // decide direction.
        touchYCod = y;
       
        int selectedIndex = getIndexTouch(x, y);
        if (selectedIndex != -1) {
            bItemIndex = (byte) selectedIndex;
          fireKey(selectedIndex);

        }

        System.out.println("x " + x
                + "  y  " + y + " selectedIndex " + selectedIndex);
    }
    }

    /**
     * Counts drag events since the last release, so that only every third event moves the list.
     */
    int touchIncCounter = 0;

    protected void pointerDragged(int x, int y) {
        
        if(Group.okkey) {
	    		schedule.pointerDragged(x, y);
	    	} else{
        
        // Dragging above the press point acts as down and dragging below it acts as up. This holds
        // for the whole gesture, because touchYCod changes only on a press.
        if (touchYCod > y) {

            if (touchIncCounter % 3 == 0) {
                keyPressed(-2);
            }
        } else {

            if (touchIncCounter % 3 == 0) {
                keyPressed(-1);
            }
        }

        touchIncCounter++;
    }
    }

    protected void pointerReleased(int x, int y) {
        touchIncCounter = 0;

    }

    private int getIndexTouch(int xCord, int yCord) {

        // Repeats the row walk from drawItems. For example, with rows starting at 43, a pitch of
        // 63 and offset 1, a tap at y = 120 falls in row 1 (106..146) and returns item 2. Taps in
        // the text area below the icon return -1.
        int yPosition = startYcord;

        // Rows are drawn from x = 0, so a hit spans the row's image from there.
        int xPosition = 0;
        int storeX= xPosition;
        
        byte bPosition = (byte) (bPreByteAdder * bHorizontalNumber);

        for (byte bOuter = 0; bOuter < bVerticalNumber; bOuter++, yPosition += (bIconHeight + 2+bFontHeight1+5)) {
            // The column stride differs from the one in drawItems, but with one column it is never
            // used.
            for (byte bInner = 0; bInner < bHorizontalNumber; bInner++, bPosition++, xPosition += (bIconWidth + 20)) {
                if (bPosition >= items.length) {


                    return -1;
                }
                if (xCord >= xPosition && xCord <= (xPosition + images[0].getWidth())) {
                    System.out.println("within range of x");
                    if (yCord >= yPosition && yCord <= (yPosition + (bIconHeight))) 
                    {
                                    System.out.println("within range of y");
                                    return bPosition;
                       
                    }
                }
            }
            xPosition = storeX;
        }
        return -1;
    }
   private int count=1;
        
    }

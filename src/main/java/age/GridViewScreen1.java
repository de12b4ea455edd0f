/*
 * Shows a fixed count of 14 rows as one scrolling column, each row a background image with a
 * title, a scaled flag and two more text lines, plus a highlighted row and a proportional
 * scrollbar. Each entry of items is read as four strings: title, 1-based flag number and two
 * captions. setScreenArea turns the screen height into visible rows and a largest scroll.
 * drawItems, getIndexTouch and the key handlers share the selected row bItemIndex and the first
 * visible row bPreByteAdder. The constructor and sizeChanged reach a target row by repeated
 * rightKey calls so scrolling follows, and each Up or Down press also moves a counter that sets
 * the advertisements selection.
 */
package age;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GridViewScreen1 extends GridView {

    //<editor-fold defaultstate="collapsed" desc=" Variables ">
    // stores menu items
    private String[][] items;
    /**
     * Row count, fixed at 14 by the constructor; items must hold at least that many rows.
     */
    private int item;
    /**
     * Only images[0] is used, as each row's background and touch width.
     */
    private Image[] images;
    /**
     * Holds the scaled flag of the row being drawn.
     */
    private Image image;
    // stores width and height of each items/icon
    private byte bIconWidth = 40;
    /**
     * Sets the row pitch and the tap height.
     */
    private byte bIconHeight = 40;
    private byte bHorizontalNumber, bVerticalNumber;
    /**
     * bPreByteAdder is the first visible row; bMaximumAdder is its largest value, floored at 0.
     */
    private byte bMaximumAdder,bPreByteAdder;
    private byte bNumberOfDisplayableItems;
    private byte btotalRows ;
    private byte bFontHeight1;
    private Font fFont1;
    /**
     * Selected row, kept within 0..13 by the key and touch handlers.
     */
    private byte bItemIndex;
    
    int startYcord=0;
    private int width,height;
    public static Image backButton;
    private int touchYCod = 0;
    /**
     * Shared by upKey and downKey, separate from the row selection.
     */
    private int selindex = 1;
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Constructors ">
    public GridViewScreen1(byte setIndex, String[][] arr,Image[] img,Image[] imgg ) {
        width = GameCanvas.getwidth;
        height = GameCanvas.getHight;
        items = arr;
        item = 14;
        images=img;
        fFont1 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        bFontHeight1 =(byte)( fFont1.getHeight() + 1);

        setScreenArea();
        // Steps right from row 0 so the scroll row follows; setIndex must lie in 0..13 for the
        // loop to end, since rightKey wraps to 0.
        while (bItemIndex != setIndex)
            rightKey();
        
        CommanFunctions.getPercentage(height, 10);
        try
                {
                    // Static and shared; a failed load keeps the earlier value.
                    backButton=Image.createImage("/res/game/back.png");
                }
                catch(IOException ex)
                {
                    ex.printStackTrace();
                }
    }

    void setScreenArea() {
        short sArea =(short)( height - (bFontHeight1 + 6) * 2);
        startYcord=bFontHeight1+5+30;
        if(height>600)
        {
            startYcord+=40;
        }
        // Example: a 320-pixel screen with bFontHeight1 15 leaves 278, and 278/62 gives 4 visible
        // rows.
        bVerticalNumber = (byte) (sArea  / (bIconHeight + 2 + bFontHeight1 + 5));
        // One column, so the remainder below is always 0 and btotalRows equals item, 14.
        bHorizontalNumber = (byte) 1;
        btotalRows =(byte)( item % bHorizontalNumber);
        if(btotalRows!=0)btotalRows=1;
        btotalRows += ( item/ bHorizontalNumber);
        // With 4 visible rows the view can scroll down by 10.
        bMaximumAdder = (byte)(btotalRows-bVerticalNumber);
        if (bMaximumAdder < 0) {
            bMaximumAdder = 0;
        }
        bNumberOfDisplayableItems = (byte) (bVerticalNumber * bHorizontalNumber);    
    }

    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Public Methods ">
    public int getSeletedIndex() {
        return bItemIndex;
    }

    public void sizeChanged(int w, int h) {
        width = w;
        height = h;
        int setItemIndex = bItemIndex;
        // Layout is rebuilt for the new size before replaying the selection from the top, so
        // scrolling uses the new row count.
        setScreenArea();
        bItemIndex = 0;
        bPreByteAdder = 0;
        while (bItemIndex != setItemIndex)
            rightKey();
    }

    public void paint(Graphics g) {
        
        drawItems(g);

        if(MainCanvas.isTouchEnable) {
        }
    }
    
    public void drawUpper(Graphics g) {
        //draw top bar
        int height = bFontHeight1 + 1;
        g.setFont(fFont1);
        g.setColor(0xe5, 0xe5, 0xe5);
        g.fillRect(0, 0, width, height);
        g.setGrayScale(201);
        g.drawLine(0, height, width, height);
        g.setGrayScale(255);
        g.drawLine(0, height + 1, width, height + 1);
    }

    public void drawLower(Graphics g) {

        g.setColor(0xe5, 0xe5, 0xe5);
        // Bottom bar of font height plus two, with the same two-line edge.
        g.fillRect(0, height - bFontHeight1 - 2, width, bFontHeight1 + 2);
        g.setGrayScale(201);
        g.drawLine(0, height - bFontHeight1 - 1, width, height - bFontHeight1 - 1);
        g.setGrayScale(255);
        g.drawLine(0, height - bFontHeight1, width, height - bFontHeight1);
        // Leaves grey 50 and the small font selected for text drawn next.
        g.setGrayScale(50);
        g.setFont(fFont1);
    }
    
    public void drawItems(Graphics g) {
        int yPosition = startYcord;
        // Rows start at the left edge.
        int xPosition = 0;
        int storeX = xPosition;
        byte bNumberOfRowsDisplayable = (byte)Math.min(bVerticalNumber,btotalRows);
        byte bPosition = (byte)(bPreByteAdder * bHorizontalNumber);
        byte scrollWidth=0;
        
        if(bMaximumAdder>0)
        {
            scrollWidth=4;
            // Example: 4 visible rows of pitch 62 give a 243-pixel track; with bMaximumAdder 10
            // each step is 243/11 = 22 and the thumb is 22+1 = 23 pixels.
            int scrollLength=((bNumberOfRowsDisplayable * (bIconHeight + 2 + bFontHeight1 + 5))-5);
            int smallheight=scrollLength / ( bMaximumAdder + 1);
            int extraLength= scrollLength % ( bMaximumAdder + 1);
            
            g.setColor(255,255,255);
            g.fillRect(width-scrollWidth-3, yPosition+3, scrollWidth, scrollLength);
            g.setColor(210,210,210);
            g.drawRect(width-scrollWidth-3, yPosition+3, scrollWidth, scrollLength);
            g.setColor(0,  128,  192);          
            // Thumb moves one step per scrolled row.
            g.fillRect(width-scrollWidth-3, yPosition+3+(bPreByteAdder * smallheight), scrollWidth, smallheight+extraLength);
        }
        
        for (byte bOuter = 0; bOuter < bVerticalNumber; bOuter++) {           
            for (byte bInner = 0; bInner < 1; bInner++) {    
                
                // Drawing stops after the 14th row.
                if (bPosition >= item){
                        return;
                    }
                g.setColor(0x00);
                // The selected row's text is drawn in the highlight colour.
                if (bPosition == bItemIndex)
                {
                    g.setColor(0, 128, 192);
                }                
                g.setFont(fFont1);
                // Background goes first so the text and flag land on top of it.
                g.drawImage(images[0], xPosition, yPosition, Graphics.TOP | Graphics.LEFT);
                // bHorizontalNumber is fixed at 1, so this branch is the one taken.
                if( bHorizontalNumber<=8)
                {
                    g.drawString(items[bPosition][0], xPosition + 10,  yPosition, Graphics.TOP | Graphics.LEFT);
                    // column 1 holds the 1-based flag number
                    image = GameCanvas.flag[Integer.parseInt(items[bPosition][1])-1];
                                        // Flag is scaled to 34% of screen width and 9% of height
                                        // on every draw.
                                        image = CommanFunctions.scale(image, CommanFunctions.getPercentage(GameCanvas.getwidth, 34), CommanFunctions.getPercentage(GameCanvas.getHight, 9));

                    // Flag at x+20 and 25 pixels down the row; column 2 sits at half width plus 10
                    // on that line, column 3 20 pixels lower.
                    g.drawImage(image, xPosition + 20,yPosition + bIconHeight / 2+5, Graphics.TOP | Graphics.LEFT);
                    g.drawString(items[bPosition][2], (GameCanvas.getwidth / 2) + 10,  yPosition + bIconHeight / 2+5, Graphics.TOP | Graphics.LEFT);
                    g.drawString(items[bPosition][3], GameCanvas.getwidth / 2 + 10,  yPosition + bIconHeight / 2+25, Graphics.TOP | Graphics.LEFT);

                }
                else
                g.drawString(items[bOuter][0], width / 2, height - (fFont1.getHeight() + 10), Graphics.BOTTOM | Graphics.HCENTER);
                // With one column storeX resets x for each row, so this step has no effect.
                xPosition += bIconWidth + 40;
                bPosition++;
            }
            yPosition += (bIconHeight + 2 + bFontHeight1 + 5);
            xPosition = storeX;
        }
    }
    
    public void keyPressed(int key) {
        switch (key) {
            // -5 and -6 both pass the current row to fireKey.
            case -5:
                case -6:
            fireKey(bItemIndex);
            break;
        case -1: //UP
            upKey();
            break;
        case -2: //DOWN
            downKey();
            break;
        case -3: //LEFT
            leftKey();
            break;
        case -4: //RIGHT
            rightKey();
            break;
        default:
            break;
        }
    }
    
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Controls ">
    void downKey() {
        
          // Down raises selindex by one up to 11 and holds it there; at 11 selectAdds gets true as
          // its first argument.
          if(selindex<11)
                            selindex++;
                        else if(selindex<1)
                            selindex=10;
                        if(selindex == 11)
                        GameCanvas.gameCanvas.advertisements.selectAdds(true,false);
                        else
                            GameCanvas.gameCanvas.advertisements.selectAdds(false,false);
                 
        // Past the last row wraps to row 0 and scrolls to the top: row 13 gives 14 % 14 = 0.
        if (bItemIndex + bHorizontalNumber >= btotalRows*bHorizontalNumber) {
            bItemIndex = (byte)((bItemIndex + bHorizontalNumber) % (btotalRows*bHorizontalNumber));
            bPreByteAdder = 0;
        } else {
                bItemIndex = (byte)(bItemIndex + bHorizontalNumber);
                // With 4 visible rows, moving from row 3 to 4 at scroll 0 sets scroll 1.
                if (bItemIndex >= (bPreByteAdder  * bHorizontalNumber) + bNumberOfDisplayableItems)
                    bPreByteAdder++;
                if(bItemIndex>item-1)
                    bItemIndex = (byte)(item-1);
            }
    }
    void upKey() {
    
          // Up moves selindex only from 1 to 0, where selectAdds gets true as its first argument;
          // Down raises it again.
          if(selindex==1)
                        selindex--;
                        else if(selindex>11)
                        selindex=1;
                        if(selindex == 0)
                        {GameCanvas.gameCanvas.advertisements.selectAdds(true,false);
                        }
                        else
                            GameCanvas.gameCanvas.advertisements.selectAdds(false,false);
        // Above row 0 wraps to row 13 and, with 4 visible rows, scrolls to 14 - 4 = 10.
        if ((bItemIndex - bHorizontalNumber) < 0) {
            bItemIndex = (byte)(btotalRows*bHorizontalNumber+(bItemIndex - bHorizontalNumber) );
            if(bItemIndex>item-1)
                bItemIndex = (byte)(item-1);
            bPreByteAdder = (byte)(btotalRows-bVerticalNumber);
            if(bPreByteAdder<0)bPreByteAdder=0;
        } else {
            bItemIndex -= bHorizontalNumber;
            // Scrolls up one row once the selection passes the first visible row.
            if (bItemIndex < (bPreByteAdder * bHorizontalNumber))
                bPreByteAdder--;
        }
    }

    void rightKey() {
        // After row 13 wraps to row 0 and the top.
        if (bItemIndex == item - 1) {
            bItemIndex = 0;
            bPreByteAdder = 0;
        } else {
            bItemIndex++;
            if (bItemIndex >= (bPreByteAdder  * bHorizontalNumber) + bNumberOfDisplayableItems)
                bPreByteAdder++;
        }
    }

    void leftKey() {
        // Before row 0 wraps to row 13 and scrolls as far down as allowed.
        if (bItemIndex == 0) {
            bItemIndex = (byte)(item - 1);
            bPreByteAdder = (byte)(btotalRows-bVerticalNumber);
            if(bPreByteAdder<0)bPreByteAdder=0;
        } else {
            bItemIndex--;
            if (bItemIndex < (bPreByteAdder  * bHorizontalNumber))
                bPreByteAdder--;
        }
    }
    
    /**
     * Selection action; empty here, called from keyPressed and pointerPressed.
     */
    void fireKey(int selectedIndex) {
    }
    
    //</editor-fold>     

    //TouchCode
    protected void pointerPressed(int x, int y) {
        // Drags are measured from this press point.
        touchYCod=y;
        int selectedIndex = getIndexTouch(x, y);        
        if (selectedIndex != -1) {
            // Only visible rows can be hit, so no scroll change is needed.
            bItemIndex = (byte)selectedIndex;
            fireKey(selectedIndex);
        }
        System.out.println("x "+x+"  y  "+y+" selectedIndex "+selectedIndex);
    }
    /**
     * Drag events since the last release.
     */
    int touchIncCounter=0;
    protected void pointerDragged(int x, int y) {
        
            // Moving up from the press point sends Down and any other move sends Up, on drag
            // events 0, 3, 6 and so on only.
            if(touchYCod>y)
            {
                 if(touchIncCounter%3 ==0)
                    keyPressed(-2);
            }
            else
            {
                if(touchIncCounter%3 ==0)
                    keyPressed(-1);
            }
             
        touchIncCounter++;
    }

    protected void pointerReleased(int x, int y) {
        // Reset so the next gesture's first drag acts at once.
        touchIncCounter=0;
    }
   private int count=1;
    /**
     * Walks the visible rows with drawItems' pitch and returns the row whose image box holds the
     * point, or -1 past row 13 or on a miss.
     */
    private int getIndexTouch(int xCord, int yCord) {
        int yPosition= startYcord;
        // Rows are drawn from x = 0, so a hit spans the row's image from there.
        int xPosition = 0;
        int storeX = xPosition;
        byte bPosition = (byte)(bPreByteAdder * bHorizontalNumber) ;
        for (byte bOuter = 0; bOuter < bVerticalNumber; bOuter++) {            
            for (byte bInner = 0; bInner < bHorizontalNumber; bInner++) {    
                
                if (bPosition >= item){
                        return -1;
                    }
                // Only the row's image, 40 px high, accepts a tap.
                if (xCord >= xPosition && xCord <= xPosition + images[0].getWidth()) {
                    System.out.println("within range of x");
                    if (yCord >= yPosition && yCord <= yPosition + bIconHeight) {
                         System.out.println("within range of y");
                        return bPosition;
                    }
                }
               
                // With one column this step is never followed by a second test in the same row.
                xPosition += bIconWidth + 20;
                bPosition++;
            }
            // Same row pitch as drawItems, so hit boxes line up with drawn rows.
            yPosition += bIconHeight + 2 + bFontHeight1 + 5;
            xPosition = storeX;
        }
        return -1;
    }
}

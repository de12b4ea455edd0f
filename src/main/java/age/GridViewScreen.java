/*
 * Lays out a list of captions as a scrolling grid of flag icons, moves a highlighted selection
 * with key codes or taps, and draws a proportional scrollbar when the rows overflow the screen.
 * setScreenArea derives the column count, visible rows, total rows and largest scroll from the
 * screen size. drawItems, getIndexTouch and the four arrow handlers use those values and two
 * shared pieces of state: the selected index bItemIndex and the first visible row bPreByteAdder.
 * The constructor and sizeChanged replay rightKey presses from index 0 so the scroll row matches
 * the selection. Each Up or Down press also steps a counter that sets the advertisements
 * selection.
 */
package age;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GridViewScreen extends GridView {

    //<editor-fold defaultstate="collapsed" desc=" Variables ">
    // stores menu items
    private String[] items;
    private Image[] images;
    // stores width and height of each items/icon
    private byte bIconWidth = 40;
    private byte bIconHeight = 40;
    /**
     * Column and visible-row counts, both set in setScreenArea; as bytes, counts and indices above
     * 127 wrap negative.
     */
    private byte bHorizontalNumber, bVerticalNumber;
    /**
     * bPreByteAdder is the first visible row, the scroll offset in rows; bMaximumAdder is its
     * largest value, total rows minus visible rows, floored at 0.
     */
    private byte bMaximumAdder,bPreByteAdder;
    /**
     * Cells one screen holds; rightKey and downKey scroll once the selection reaches past this
     * window.
     */
    private byte bNumberOfDisplayableItems;
    /**
     * Rows needed for all items: items.length over columns, rounded up.
     */
    private byte btotalRows ;
    /**
     * Small font height plus one pixel; bar heights and the row pitch are built from it.
     */
    private byte bFontHeight1;
    private Font fFont1;
    /**
     * Highlighted item; the key and touch handlers keep it within 0..items.length-1.
     */
    private byte bItemIndex;
    
    int startYcord=0;
    private int width,height;
    /**
     * Static, so every instance shares the last image loaded.
     */
    public static Image backButton;
    /**
     * Y of the latest press; pointerDragged compares each drag point with it to pick a direction.
     */
    private int touchYCod = 0;
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Constructors ">
    public GridViewScreen(byte setIndex, String[] arr,Image[] img ) {
        width = GameCanvas.getwidth;
        height = GameCanvas.getHight;
        items = arr;
        images=img;
        fFont1 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        bFontHeight1 = (byte) (fFont1.getHeight() + 1);

        // Layout must exist before the replay below, because rightKey scrolls by
        // bNumberOfDisplayableItems.
        setScreenArea();
        // Steps right from index 0 so the scroll row follows; setIndex must lie in
        // 0..items.length-1, since rightKey wraps to 0 after the last item and the loop only ends
        // on a match.
        while (bItemIndex != setIndex)
            rightKey();
        
        
        CommanFunctions.getPercentage(height, 10);
        try
                {
                    // If the resource fails to load, backButton keeps its earlier value, null if
                    // none was ever loaded.
                    backButton=Image.createImage("/res/game/back.png");
                }
                catch(IOException ex)
                {
                    ex.printStackTrace();
                }
    }

    void setScreenArea() {
        // Space left once a top and a bottom bar, each font height plus six, are taken off.
        short sArea =(short)( height - (bFontHeight1 + 6) * 2);
        // Grid starts below the top bar plus a 30-pixel margin, 40 more on screens taller than
        // 600.
        startYcord=bFontHeight1+5+30;
        if(height>600)
        {
            startYcord+=40;
        }
        // Row pitch is icon height + 2 + caption font height + 5. Example: font height 14 gives
        // bFontHeight1 15 and pitch 62; a 320-pixel screen leaves sArea 278, so 4 rows fit.
        bVerticalNumber = (byte) (sArea  / (bIconHeight + 2 + bFontHeight1 + 5));
        // Each column slot is icon width + 40, the pitch drawItems draws with; a width under 90
        // gives 0 columns and the modulo below then throws ArithmeticException.
        bHorizontalNumber = (byte) ((width-10) / (bIconWidth + 40));
        // Ceiling division in steps: 9 items in 2 columns leave remainder 1, so 1 plus 4 full rows
        // gives 5.
        btotalRows = (byte)(items.length % bHorizontalNumber);
        if(btotalRows!=0)btotalRows=1;
        btotalRows += (items.length / bHorizontalNumber);
        // With 5 rows and 4 visible, the view can scroll down by 1.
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
        // The new size is stored and the layout rebuilt before replaying the selection from the
        // top, so the scroll offset is computed against the new row and column counts.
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
        System.out.println("i am in gridview screen*********************");
        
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
        // Bottom bar is font height plus two tall at the screen's foot, with the same two-line
        // edge on top.
        g.fillRect(0, height - bFontHeight1 - 2, width, bFontHeight1 + 2);
        g.setGrayScale(201);
        g.drawLine(0, height - bFontHeight1 - 1, width, height - bFontHeight1 - 1);
        g.setGrayScale(255);
        g.drawLine(0, height - bFontHeight1, width, height - bFontHeight1);
        // Leaves grey 50 and the small font selected for text drawn after this call.
        g.setGrayScale(50);
        g.setFont(fFont1);
    }
    
    public void drawItems(Graphics g) {
        int yPosition = startYcord;
        // Centres the block of 80-pixel columns and shifts it 5 right: width 240 with 2 columns
        // gives (240-160)/2+5 = 45.
        int xPosition = (width - (bIconWidth+40) * bHorizontalNumber)/2 +5;
        int storeX = xPosition;
        byte bNumberOfRowsDisplayable = (byte)Math.min(bVerticalNumber,btotalRows);
        // Item index of the first cell of the first visible row.
        byte bPosition = (byte)(bPreByteAdder * bHorizontalNumber);
        byte scrollWidth=0;
        
        if(bMaximumAdder>0)
        {
            scrollWidth=4;
            // Track spans the visible rows minus the final 5-pixel gap.
            int scrollLength=((bNumberOfRowsDisplayable * (bIconHeight + 2 + bFontHeight1 + 5))-5);
            // One thumb step per scroll position, remainder added to the thumb. Example: 4 rows of
            // pitch 62 give a 243-pixel track; with bMaximumAdder 1 the thumb is 121+1 = 122
            // pixels, drawn at offset 0 or 121.
            int smallheight=scrollLength / ( bMaximumAdder + 1);
            int extraLength= scrollLength % ( bMaximumAdder + 1);
            
            g.setColor(255,255,255);
            g.fillRect(width-scrollWidth-3, yPosition+3, scrollWidth, scrollLength);
            g.setColor(210,210,210);
            g.drawRect(width-scrollWidth-3, yPosition+3, scrollWidth, scrollLength);
            g.setColor(0,  128,  192);          
            g.fillRect(width-scrollWidth-3, yPosition+3+(bPreByteAdder * smallheight), scrollWidth, smallheight+extraLength);
        }
        
        for (byte bOuter = 0; bOuter < bVerticalNumber; bOuter++) {           
            for (byte bInner = 0; bInner < bHorizontalNumber; bInner++) {    
                
                // Drawing ends at the last item, leaving later cells of a partial row blank.
                if (bPosition >= items.length){
                        return;
                    }
                g.setColor(0x00);
                // The selected cell's caption is drawn in the highlight colour.
                if (bPosition == bItemIndex)
                {
                    g.setColor(0, 128, 192);
                }                
                g.setFont(fFont1);
                // Icons come from GameCanvas.flag by item index, so it needs an entry for each
                // caption.
                g.drawImage(GameCanvas.flag[bPosition], xPosition, yPosition, Graphics.TOP | Graphics.LEFT);
                // Centres the caption under the 40-pixel icon; a caption wider than the icon gets
                // a negative offset and extends left.
                short sPosition = (short)(xPosition + ((bIconWidth - fFont1.stringWidth(items[bPosition])) / 2));
                // Up to 3 columns put each caption under its icon; wider grids draw only the
                // selected caption, centred near the screen's foot, once per drawn cell.
                if( bHorizontalNumber<=3)
                g.drawString(items[bPosition], sPosition+6,  yPosition + bIconHeight + 2, Graphics.TOP | Graphics.LEFT);
                else
                g.drawString(items[bItemIndex], width / 2, height - (fFont1.getHeight() + 10), Graphics.BOTTOM | Graphics.HCENTER);
                
                xPosition += bIconWidth + 40;
                bPosition++;
            }
            yPosition += (bIconHeight + 2 + bFontHeight1 + 5);
            xPosition = storeX;
        }
    }
    
    public void keyPressed(int key) {
        // -6 passes the current selection to fireKey; codes not listed are ignored.
        switch (key) {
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
        
        // Across Down presses selindex runs 1, 2, 3 and back to 1; only at 2 does selectAdds get
        // true as its first argument.
        System.out.println("----------------------------"+selindex);
         selindex++;
                    if (selindex == 4)
                        selindex = 1;
                   
                   
                        if(selindex == 2)
                        GameCanvas.gameCanvas.advertisements.selectAdds(true,false);
                        else
                            GameCanvas.gameCanvas.advertisements.selectAdds(false,false);
                   
        // Leaving the last row wraps to the same column in the first row and scrolls to the top.
        // Example: 9 items, 2 columns, 5 rows; index 8 gives 10 % 10 = 0.
        if (bItemIndex + bHorizontalNumber >= btotalRows*bHorizontalNumber) {
            bItemIndex = (byte)((bItemIndex + bHorizontalNumber) % (btotalRows*bHorizontalNumber));
            bPreByteAdder = 0;
        } else {
                // Index 7 with 2 columns becomes 9, past the last item 8, so the clamp below moves
                // it to 8.
                bItemIndex = (byte)(bItemIndex + bHorizontalNumber);
                if (bItemIndex >= (bPreByteAdder  * bHorizontalNumber) + bNumberOfDisplayableItems)
                    bPreByteAdder++;
                // An empty cell in a partly filled last row is replaced by the last item.
                if(bItemIndex>items.length-1)
                    bItemIndex = (byte)(items.length-1);
            }
    }
         /**
          * Shared by upKey and downKey and stepped on each press apart from the grid selection.
          */
         private int selindex=1;
    void upKey() {
        // Up takes selindex from 1 to 0, which passes true as selectAdds' second argument; the
        // next Up gives -1, reset to 1.
        selindex--;
                    if (selindex == -1)
                        selindex = 1;
                        if(selindex == 0)
                        {
                            GameCanvas.gameCanvas.advertisements.selectAdds(false,true);
                        }
                        else
                            GameCanvas.gameCanvas.advertisements.selectAdds(false,false);
        // Leaving the first row upward wraps to the same column in the last row and scrolls to the
        // bottom. Example: index 1, 2 columns, 5 rows gives 10 + 1 - 2 = 9, clamped to item 8,
        // with scroll row 5 - 4 = 1.
        if ((bItemIndex - bHorizontalNumber) < 0) {
            bItemIndex = (byte)(btotalRows*bHorizontalNumber+(bItemIndex - bHorizontalNumber) );
            if(bItemIndex>items.length-1)
                bItemIndex = (byte)(items.length-1);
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
        if (bItemIndex == items.length - 1) {
            bItemIndex = 0;
            bPreByteAdder = 0;
        } else {
            bItemIndex++;
            // With 2 columns and 8 visible cells, reaching index 8 at scroll 0 scrolls to row 1.
            if (bItemIndex >= (bPreByteAdder  * bHorizontalNumber) + bNumberOfDisplayableItems)
                bPreByteAdder++;
        }
    }

    void leftKey() {
        // Left from the first item wraps to the last and scrolls as far down as allowed.
        if (bItemIndex == 0) {
            bItemIndex = (byte)(items.length - 1);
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
        touchYCod=y;
        int selectedIndex = getIndexTouch(x, y);        
        if (selectedIndex != -1) {
            // Only cells of the visible window can be hit, so setting the index directly needs no
            // scroll change.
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
        
            // A finger moving up from the press point sends Down and any other move sends Up; only
            // drag events 0, 3, 6 and so on act, which slows repeats.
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
        // Reset so the first drag event of the next gesture acts at once.
        touchIncCounter=0;
    }
   private int count=1;
    /**
     * Walks the visible cells in the same order and geometry as drawItems and returns the item
     * index whose icon box holds the point, or -1 past the last item or on a miss.
     */
    private int getIndexTouch(int xCord, int yCord) {
        int yPosition= startYcord;
        // Hit-testing uses the 80-pixel column pitch drawItems draws with.
        int xPosition = (width - (bIconWidth+40) * bHorizontalNumber)/2 +5;
        int storeX = xPosition;
        byte bPosition = (byte)(bPreByteAdder * bHorizontalNumber) ;
        for (byte bOuter = 0; bOuter < bVerticalNumber; bOuter++) {            
            for (byte bInner = 0; bInner < bHorizontalNumber; bInner++) {    
                
                if (bPosition >= items.length){
                        return -1;
                    }
                if (xCord >= xPosition && xCord <= xPosition + bIconWidth) {
                    System.out.println("within range of x");
                    // Only the icon box counts; the caption below it does not.
                    if (yCord >= yPosition && yCord <= yPosition + bIconHeight) {
                         System.out.println("within range of y");
                        return bPosition;
                    }
                }
               
                xPosition += bIconWidth + 40;
                bPosition++;
            }
            // Same row pitch as drawItems, so hit boxes line up with drawn icons.
            yPosition += bIconHeight + 2 + bFontHeight1 + 5;
            xPosition = storeX;
        }
        return -1;
    }
}

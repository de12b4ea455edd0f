/*
 * Shows a one-column scrolling list of menu strings, each row drawn over the first image of the
 * icons array, and lets the user move through it with keys or touch. Two cursors run side by side.
 * bItemIndex, with the scroll offset bPreByteAdder, picks the list row and drives the scroll bar.
 * selIndex and circleY track a slot from 0 to 7 for the circle marker and for the ad banners above
 * and below the rows. Selecting an item sets the shared flag Group.okkey. After that, paint also
 * draws a History view and keyPressed sends keys to it. setScreenArea must run before any key
 * method, since those methods read the row counts it computes.
 */
package age;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GridViewScreen4_1 extends GridView  {

    private String[] items;
    private Image[] images;
    /**
     * bIconWidth and bIconHeight size each row's hit box and, with the font height, set the row
     * pitch. bHorizontalNumber and bVerticalNumber are the column count and the visible row count,
     * both set by setScreenArea.
     */
    private byte bIconWidth = 40, bIconHeight = 40, bHorizontalNumber, bVerticalNumber;
    /**
     * bPreByteAdder is the index of the first visible row and runs from 0 to bMaximumAdder.
     * bMaximumAdder is btotalRows minus the visible rows, clamped at 0.
     */
    private byte bMaximumAdder, bPreByteAdder, bNumberOfDisplayableItems, btotalRows;
    private byte bFontHeight1;
    private Font fFont1;
    private byte bItemIndex;
    /**
     * Top y of the first row, used alike by drawItems, the scroll bar and getIndexTouch.
     */
    int startYcord = 0;
    private int width, height;
    public static Image backButton;
    /**
     * The y of the last pointer press. Drags compare against it, not against the previous drag
     * point.
     */
    private int touchYCod = 0;
    /**
     * circleY is the y of the circle marker. rowPitch is only filled in by drawItems. firstRowY is
     * where downKey's wrap puts the circle back.
     */
    private int circleY, rowPitch, yPosition, firstRowY;
    /**
     * A slot from 0 to 7, kept apart from bItemIndex: 0 and 7 are the ad banners and 1 to 6 are
     * rows. upKey can take it to -1 for one step.
     */
    private int selIndex = 1;
    History history;
    private boolean okkey;

    /**
     * setIndex must lie in 0 to items.length - 1, or the stepping loop below never ends.
     */
    public GridViewScreen4_1(byte setIndex, String menuItems[], Image icons[]) {
        history = new History();
        width = GameCanvas.getwidth;
        height = GameCanvas.getHight;
        items = menuItems;
        images = icons;
        fFont1 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        bFontHeight1 = (byte) (fFont1.getHeight() + 1);
        setScreenArea();
        // Stepping with rightKey, rather than assigning, keeps bPreByteAdder in step with the
        // selection so the chosen row is in view.
        while (bItemIndex != setIndex) {
            rightKey();
        }
        CommanFunctions.getPercentage(height, 10);

        try {
            // backButton is static, so each new screen reloads the image shared by all instances.
            // A load failure leaves the old value and only prints the trace.
            backButton = Image.createImage("/res/game/back.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // This replaces the startYcord set by setScreenArea. The circle and its wrap point both
        // start on this first row.
        startYcord = bFontHeight1 + 27;
        yPosition = startYcord;
        circleY = yPosition;
        firstRowY = yPosition;

    }

    /**
     * Computes the layout from height: the area between the two bars, how many rows fit, the total
     * rows and the largest scroll offset. Example: height 320 with bFontHeight1 16 gives sArea 276
     * and a row pitch of 63, so 4 visible rows; with 10 items btotalRows is 10 and bMaximumAdder
     * is 6.
     */
    void setScreenArea() {
        short sArea = (short) (height - ((bFontHeight1 + 6) * 2));
        startYcord = bFontHeight1 + 5 + 30;
        if (height > 600) {
            startYcord = startYcord + 40;
        }
        bVerticalNumber = (byte) (sArea / (bIconHeight + 2 + bFontHeight1 + 5));
        bHorizontalNumber = 1;
        // Ceiling division: a nonzero remainder adds one partial row to the full rows counted
        // below.
        btotalRows = (byte) (items.length % bHorizontalNumber);
        if (btotalRows != 0) {
            btotalRows = 1;
        }
        btotalRows += (items.length / bHorizontalNumber);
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
        width = w;
        height = h;
        int setItemIndex = bItemIndex;
        setScreenArea();
        bItemIndex = 0;
        bPreByteAdder = 0;
        // This re-walks the selection from 0 with the layout for the new size so bPreByteAdder
        // matches it.
        while (bItemIndex != setItemIndex) {
            rightKey();
        }
    }

    public void paint(Graphics g) {
        drawItems(g);


        if (!MainCanvas.isTouchEnable) {
            if (selIndex != 7 && selIndex != 0) {
                g.drawImage(GameCanvas.gameCanvas.circle, 0, circleY,
                        Graphics.LEFT | Graphics.TOP);
            }
        }

        if (MainCanvas.isTouchEnable) {
        }
        if (Group.okkey) {
            history.paint(g, selIndex);
            MainCanvas.preScreen = 1;
        }
    }

    /**
     * Draws the top bar one pixel taller than the font, with two edge lines under it. The local
     * height hides the field of the same name.
     */
    public void drawUpper(Graphics g) {
        int height = bFontHeight1 + 1;                // font height
        g.setFont(fFont1);
        g.setColor(229, 229, 229);    // upper color
        g.fillRect(0, 0, width, height);    // upper rect
        g.setGrayScale(201);                        // gray color 
        g.drawLine(0, height, width, height);         // upper lower edge 
        g.setGrayScale(255);                        // gray color 
        g.drawLine(0, height + 1, width, height + 1); // upper second lower edge 

    }

    /**
     * Fills the bottom bar, bFontHeight1 + 2 pixels tall, and leaves gray 50 and the small font
     * set for text drawn after it.
     */
    public void drawLower(Graphics g) {
        g.setColor(229, 229, 229);
        g.fillRect(0, (height - bFontHeight1 - 2),
                width, bFontHeight1 + 2);      // lower rect
        g.setGrayScale(201);                        // gray color 
        g.drawLine(0, height - bFontHeight1 - 1,
                width, height - bFontHeight1 - 1);        // lower upper edge 
        g.setGrayScale(255);                        // gray color 
        g.drawLine(0, height - bFontHeight1,
                width, height - bFontHeight1);            // lower second upper edge 
        g.setGrayScale(50);
        g.setFont(fFont1);

    }

    /**
     * Draws rows starting at bPreByteAdder, for at most bVerticalNumber rows, and returns as soon
     * as the items run out.
     */
    public void drawItems(Graphics g) {
        int yPosition = startYcord;
        int xPosition = (width - ((bIconWidth + 40) * bHorizontalNumber)) / 2 + 5;

        int storeX = xPosition;
        byte bNumberOfRowsDisplayable = (byte) Math.min(bVerticalNumber, btotalRows);
        byte bPosition = (byte) (bPreByteAdder * bHorizontalNumber);
        byte scrollWidth = 0;
        int scrollLength, smallheight, extraLength;
        // The scroll bar shows only when the list can scroll. The thumb is scrollLength /
        // (bMaximumAdder + 1) tall plus the remainder, and it moves down by that height per offset
        // step. Example: 4 rows of 63 give a 247 track; with bMaximumAdder 6 the thumb is 35 + 2
        // tall and spans 210 to 247 at offset 6.
        if (bMaximumAdder > 0) {
            scrollWidth = 4;
            scrollLength = bNumberOfRowsDisplayable * (bIconHeight + 2 + bFontHeight1 + 5) - 5;
            smallheight = scrollLength / (bMaximumAdder + 1);
            extraLength = scrollLength % (bMaximumAdder + 1);
            g.setColor(255, 255, 255);
            g.fillRect(width - scrollWidth - 3, yPosition + 3, scrollWidth, scrollLength);
            g.setColor(210, 210, 210);
            g.drawRect(width - scrollWidth - 3, yPosition + 3, scrollWidth, scrollLength);
            g.setColor(0, 128, 192);
            g.fillRect(width - scrollWidth - 3, yPosition + 3 + (bPreByteAdder * smallheight), scrollWidth, smallheight + extraLength);

        }
        for (byte bOuter = 0; bOuter < bVerticalNumber; bOuter++) {
            for (byte bInner = 0; bInner < bHorizontalNumber; bInner++) {
                if (bPosition >= items.length) {
                    return;
                }
                if (bPosition == bItemIndex) {
                    g.setColor(0, 128, 192);
                }

                g.setFont(fFont1);
                g.setColor(0);
                // Every row is drawn over images[0] at x 0. The text sits at offsets taken from
                // the width of the first history image.
                g.drawImage(images[0], 0, yPosition, Graphics.TOP | Graphics.LEFT);

                if (bHorizontalNumber <= 3) {
                    g.drawString(items[bPosition], GameCanvas.gameCanvas.hstory.history[0].getWidth() / 4, yPosition + (GameCanvas.gameCanvas.hstory.history[0].getWidth() / 12), Graphics.LEFT | Graphics.TOP);
                } else {
                    g.drawString(items[bItemIndex], width / 2, height - (fFont1.getHeight() + 10), Graphics.HCENTER | Graphics.BOTTOM);
                }
                xPosition += bIconWidth + 40;
                bPosition++;
            }
            yPosition += bIconHeight + 2 + bFontHeight1 + 5;
            // rowPitch stores the row pitch. downKey and upKey move the highlight by this amount, so
            // they see the pitch only after a first paint.
            rowPitch = bIconHeight + 2 + bFontHeight1 + 5;
            xPosition = storeX;
        }
    }

    /**
     * Group.okkey is tested again after History gets the key. If that call clears the flag, the
     * same key also moves this list.
     */
    public void keyPressed(int key) {
        if (Group.okkey) {
            history.keyPressed(key);
        }
        if (!Group.okkey) {
            switch (key) {
                case -1: //up
                    upKey();
                    break;
                case -2://down
                    downKey();
                    break;
                case -3://left
                    leftKey();
                    break;
                case -4://right
                    rightKey();
                    break;
                case -5://fire
                    System.out.println("I M HERE");
                    // Rows open at slots 1 to 6; ad slots 0 and 7 and the state -1 past them do
                    // nothing.
                    if (selIndex < 7 && selIndex > 0) {
                        MainCanvas.tempScreen++;
                        ok();
                    }
                    break;
                // The left soft key opens History at slot bItemIndex + 1, whatever selIndex was.
                case -6://LSK
                    fireKey(bItemIndex);
                    break;
            }
        }
    }

    void downKey() {

        // selIndex moves 1..7. Only steps below 4 move the circle. Going past 7 wraps back to 1
        // and resets the circle to the first row's y. Reaching 7 highlights the lower ad.
        if (selIndex < 4) {
            selIndex = (selIndex + 1);
            circleY = circleY + rowPitch;
        } else if (selIndex >= 4 && selIndex < 7) {
            selIndex = selIndex + 1;
        } else if (selIndex > 6) {
            selIndex = 1;
            circleY = firstRowY;

        }
        if (selIndex == 7) {
            System.out.println("i m here in key");
            GameCanvas.gameCanvas.advertisements.selectAdds(false, true);

        } else {
            GameCanvas.gameCanvas.advertisements.selectAdds(false, false);
        }
        System.out.println("i m here in key presssed");
        // The list cursor moves independently of selIndex. From the last row it wraps to index 0
        // and scrolls back to the top. Otherwise it steps one row and scrolls by one when it
        // passes the bottom of the window. Example: with 4 visible rows at offset 0, moving to
        // index 4 makes the offset 1.
        if (bItemIndex + bHorizontalNumber >= btotalRows * bHorizontalNumber) {
            bItemIndex = (byte) ((bItemIndex + bHorizontalNumber) % (btotalRows * bHorizontalNumber));
            bPreByteAdder = 0;
        } else {
            bItemIndex = (byte) (bItemIndex + bHorizontalNumber);
            if (bItemIndex >= (bPreByteAdder * bHorizontalNumber) + bNumberOfDisplayableItems) {
                bPreByteAdder++;
            }

            if (bItemIndex > (items.length - 1)) {
                bItemIndex = (byte) (items.length - 2);
            }

        }
    }

    void upKey() {

        // This mirrors downKey. Steps from 4 and below move the circle up by one row. Reaching 0
        // highlights the upper ad. At -1 it wraps to 7 and puts the circle on the fourth row.
        if (selIndex <= 4 && selIndex >= 0) {
            selIndex = selIndex - 1;
            circleY = circleY - rowPitch;
        } else if (selIndex > 4 && selIndex <= 7) {
            selIndex = selIndex - 1;
        } else if (selIndex == -1) {
            selIndex = 7;
            circleY = rowPitch + rowPitch + rowPitch + firstRowY;

        }
        if (selIndex == 0) {
            System.out.println("i m here in key");
            GameCanvas.gameCanvas.advertisements.selectAdds(true, false);

        } else {

            GameCanvas.gameCanvas.advertisements.selectAdds(false, false);
        }
        // From index 0 it wraps to the last item and scrolls so the last rows fill the window.
        // Otherwise it steps up one row and scrolls back one when it goes above the first visible
        // row.
        if (bItemIndex - bHorizontalNumber < 0) {
            bItemIndex = (byte) ((bItemIndex - bHorizontalNumber) + (btotalRows * bHorizontalNumber));
            if (bItemIndex > (items.length - 1)) {
                bItemIndex = (byte) (items.length - 1);
            }

            bPreByteAdder = (byte) (btotalRows - bVerticalNumber);
            if (bPreByteAdder < 0) {
                bPreByteAdder = 0;
            }
        } else {
            bItemIndex = (byte) (bItemIndex - bHorizontalNumber);
            if (bItemIndex < (bPreByteAdder * bHorizontalNumber)) {
                bPreByteAdder--;
            }
        }
    }

    /**
     * Steps the list cursor by one item, wrapping from the last item to 0 with the view back at
     * the top. The constructor and sizeChanged both use it to reach a given index.
     */
    void rightKey() {
        if (bItemIndex == items.length - 1) {
            bItemIndex = 0;
            bPreByteAdder = 0;
        } else {
            bItemIndex = (byte) (bItemIndex + 1);
            if (bItemIndex >= (bPreByteAdder * bHorizontalNumber) + bNumberOfDisplayableItems) {
                bPreByteAdder++;
            }
        }
    }

    /**
     * Wraps from 0 to the last item and scrolls to the final window. For example, 10 items with 4
     * visible rows give offset 6.
     */
    void leftKey() {
        if (bItemIndex == 0) {
            bItemIndex = (byte) (items.length - 1);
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

    /**
     * Slot numbers start at 1 for the first item, so item index 0 maps to selIndex 1.
     */
    void fireKey(int selectedIndex) {

        selIndex = selectedIndex + 1;
        Group.okkey = true;
    }

    void ok() {
        Group.okkey = true;
    }

    /**
     * Ignored while History is open. A hit picks that item and opens History at once. A miss
     * changes nothing but touchYCod.
     */
    protected void pointerPressed(int x, int y) {
        if (!Group.okkey) {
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

    /**
     * Dragging above the press point sends down keys, and dragging anywhere else sends up keys,
     * one for every three drag events. pointerReleased resets the counter.
     */
    protected void pointerDragged(int x, int y) {
        if (!Group.okkey) {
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

    /**
     * Hit-tests only the 40-pixel icon box at the top of each visible row, with x from (width -
     * 60) / 2 + 5 to 40 past it for one column. Touches in the gap below a box return -1. Example:
     * with startYcord 43 and pitch 63, y 50 hits the first visible row and y 90 hits nothing.
     */
    private int getIndexTouch(int xCord, int yCord) {
        int yPosition = startYcord;
        int xPosition = (width - ((bIconWidth + 20) * bHorizontalNumber)) / 2 + 5;
        int storeX = xPosition;
        byte bPosition = (byte) (bPreByteAdder * bHorizontalNumber);
        for (byte bOuter = 0; bOuter < bVerticalNumber; bOuter++) {

            for (byte bInner = 0; bInner < bHorizontalNumber; bInner++) {
                if (bPosition >= items.length) {
                    return -1;
                }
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
            yPosition += bIconHeight + 2 + bFontHeight1 + 5;

            xPosition = storeX;

        }
        return -1;
    }
    private int count = 1;
}

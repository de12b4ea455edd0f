/*
 * Draws a tournament schedule screen as one of several pages and routes input for it. The
 * constructor loads and scales a banner image and a slot image, then builds two grid views over
 * the schedule, round and flag data held in GameCanvas.gameCanvas.data. paint records its page
 * number in num, and keyPressed, pointerPressed and pointerDragged read num to decide whether
 * gridViewScreen5 gets the event, so input follows whatever page was painted last. Page 0 is drawn
 * entirely by gridViewScreen5. Pages 1 to 3 are drawn inline from rows of
 * QuarterAndsemiAndFinalAndThird, and page 1 also overlays gridViewScreen6.
 */
package age;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Schedule 
{
	/**
	 * Holds a single image, loaded at its file size without scaling.
	 */
	public Image[] Slist;
	/**
	 * Holds one banner image, scaled with getPercentage(width, 97) and getPercentage(height, 19).
	 * It is drawn behind each match row and is also handed to both grid views.
	 */
	public Image[] group;

	/**
	 * Page last passed to paint. It stays 0 until the first paint, so input before any paint is
	 * routed as if page 0 were showing.
	 */
	private int num;
	private byte variant;
	GridViewScreen5 gridViewScreen5;
	GridViewScreen6 gridViewScreen6;
	

	/**
	 * Static, so it is shared by every Schedule and reloaded each time one is constructed.
	 */
	static Image dummy;

	/**
	 * Stays within 0 to 2. The value 1 is the resting state, where selectAdds(false, false) was
	 * the last call made by keyPressed; 0 and 2 are the states reached by stepping off it.
	 */
	private int selindex=1;	
	public Schedule()
	{
			// A failed load jumps straight to the catch, so every image after it stays null or
			// unallocated. The grid views below are still built with whatever group holds.
			try
			{
				dummy=Image.createImage("/res/game/1.png");
				// The width and height percentages differ (34 and 10), so the slot image is
				// resized to the screen rather than keeping its own aspect ratio.
				dummy=CommanFunctions.scale(dummy,CommanFunctions.getPercentage(GameCanvas.getwidth, 34),CommanFunctions.getPercentage(GameCanvas.getHight, 10));
				Slist=new Image[1];
				Slist[0]=Image.createImage("/res/game/history.png");
				group=new Image[1];
				group[0]=Image.createImage("/res/game/group.png");
				group[0]=CommanFunctions.scale(group[0],CommanFunctions.getPercentage(GameCanvas.getwidth, 97),CommanFunctions.getPercentage(GameCanvas.getHight, 19));
				
			}catch (Exception e) {
				e.printStackTrace();
			}
			
		
		// variant is never assigned, so both views receive its default of 0. Each view is
		// given the shared group array.
		gridViewScreen5=new GridViewScreen5(variant,GameCanvas.gameCanvas.data.schedule,group,GameCanvas.flag,GameCanvas.gameCanvas.data.flagName); 
		gridViewScreen6=new GridViewScreen6(variant,GameCanvas.gameCanvas.data.Round,group); 
	}





	protected void paint(Graphics g,int n)
	{

		num=n;
		// Anchoring at the screen centre with VCENTER|HCENTER centres the background whatever its
		// size. It is drawn first so the ads and every page are painted over it.
		g.drawImage(GameCanvas.gameCanvas.background, GameCanvas.getwidth/2, GameCanvas.getHight/2, Graphics.VCENTER|Graphics.HCENTER);
		GameCanvas.gameCanvas.advertisements.drawAdds(g, 0, 0);

		// Only pages 0 to 3 draw anything more; any other n leaves just the background and ads.
		if(n==0)
		{
			gridViewScreen5.paint(g);
		}
		else if(n==1)
		{
			// Each match row is laid out from one top y. The banner and label sit at y, the two
			// slot images at y plus half the slot height, and the centre strings are at x =
			// width/2 - groupWidth/6. For example, with a 240 px screen and a 240 px banner, the
			// label x is 120 - 30 = 90, the centre column is 120 - 40 = 80, the right slot is at
			// 120 + 30 + 5 = 155, and the right name is at 148.
			g.drawImage(group[0], 0, 50, Graphics.TOP|Graphics.LEFT);
			g.drawString("Quarter-Final",GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/8,50, Graphics.TOP|Graphics.LEFT);
			g.drawImage(dummy, 0, 50+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			// The left name is placed below the slot by the height of GameCanvas.flag[0], although
			// no flag image is drawn on this page.
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[0][0],0,50+GameCanvas.flag[0].getHeight()+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			// The centre column prints row entries 3, 2 and 4 in that order, at y offsets of 0, 12
			// and 23.
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[0][3],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,50+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);						
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[0][2],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,50+dummy.getHeight()/2+10+2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[0][4],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,50+dummy.getHeight()/2+20+3, Graphics.TOP|Graphics.LEFT);
			g.drawImage(dummy, GameCanvas.getwidth/2+GameCanvas.gameCanvas.schedule.group[0].getWidth()/8+5, 50+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[0][1],GameCanvas.getwidth/2+GameCanvas.gameCanvas.schedule.group[0].getWidth()/8-2,50+GameCanvas.flag[0].getHeight()+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			
			
			// Each following quarter-final row is 60 px lower and reads the next row index, so
			// rows 0 to 3 land at y = 50, 110, 170 and 230.
			g.drawImage(group[0], 0, 110, Graphics.TOP|Graphics.LEFT);
			g.drawString("Quarter-Final",GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/8,110, Graphics.TOP|Graphics.LEFT);
			g.drawImage(dummy, 0, 110+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[1][0],0,110+GameCanvas.flag[0].getHeight()+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[1][3],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,110+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);						
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[1][2],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,110+dummy.getHeight()/2+10+2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[1][4],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,110+dummy.getHeight()/2+20+3, Graphics.TOP|Graphics.LEFT);
			g.drawImage(dummy, GameCanvas.getwidth/2+GameCanvas.gameCanvas.schedule.group[0].getWidth()/8+5, 110+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[1][1],GameCanvas.getwidth/2+GameCanvas.gameCanvas.schedule.group[0].getWidth()/8-2,110+GameCanvas.flag[0].getHeight()+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			
			
			g.drawImage(group[0], 0, 170, Graphics.TOP|Graphics.LEFT);
			g.drawString("Quarter-Final",GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/8,170, Graphics.TOP|Graphics.LEFT);
			g.drawImage(dummy, 0, 170+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[2][0],0,170+GameCanvas.flag[0].getHeight()+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[2][3],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,170+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);						
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[2][2],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,170+dummy.getHeight()/2+10+2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[2][4],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,170+dummy.getHeight()/2+20+3, Graphics.TOP|Graphics.LEFT);
			g.drawImage(dummy, GameCanvas.getwidth/2+GameCanvas.gameCanvas.schedule.group[0].getWidth()/8+5, 170+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[2][1],GameCanvas.getwidth/2+GameCanvas.gameCanvas.schedule.group[0].getWidth()/8-2,170+GameCanvas.flag[0].getHeight()+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			
			
			g.drawImage(group[0], 0, 230, Graphics.TOP|Graphics.LEFT);
			g.drawString("Quarter-Final",GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/8,230, Graphics.TOP|Graphics.LEFT);
			g.drawImage(dummy, 0, 230+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[3][0],0,230+GameCanvas.flag[0].getHeight()+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[3][3],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,230+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);						
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[3][2],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,230+dummy.getHeight()/2+10+2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[3][4],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,230+dummy.getHeight()/2+20+3, Graphics.TOP|Graphics.LEFT);
			g.drawImage(dummy, GameCanvas.getwidth/2+GameCanvas.gameCanvas.schedule.group[0].getWidth()/8+5, 230+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[3][1],GameCanvas.getwidth/2+GameCanvas.gameCanvas.schedule.group[0].getWidth()/8-2,230+GameCanvas.flag[0].getHeight()+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			// Painted after the four rows, so anything this grid draws covers them.
			gridViewScreen6.paint(g);
		}
		else if(n==2)
		{
			// The semi-final rows start at twice the top ad height instead of the fixed 50 used on
			// page 1, so they move whenever the ad height changes. They read rows 4 and 5 of the
			// data, 60 px apart.
			g.drawImage(group[0], 0, GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2, Graphics.TOP|Graphics.LEFT);
			g.drawString("Semi-Final",GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/8,GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2, Graphics.TOP|Graphics.LEFT);
			g.drawImage(dummy, 0, GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[4][0],0,GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+GameCanvas.flag[0].getHeight()+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[4][3],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);						
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[4][2],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+dummy.getHeight()/2+10+2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[4][4],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+dummy.getHeight()/2+20+3, Graphics.TOP|Graphics.LEFT);
			// Here the right slot is placed at groupWidth/8 - 2, the same x as the right name. On
			// page 1 it sits at +5.
			g.drawImage(dummy, GameCanvas.getwidth/2+GameCanvas.gameCanvas.schedule.group[0].getWidth()/8-2, GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[4][1],GameCanvas.getwidth/2+GameCanvas.gameCanvas.schedule.group[0].getWidth()/8-2,GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+GameCanvas.flag[0].getHeight()+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);

			g.drawImage(group[0], 0, 60+GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2, Graphics.TOP|Graphics.LEFT);
			g.drawString("Semi-Final",GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/8,60+GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2, Graphics.TOP|Graphics.LEFT);
			g.drawImage(dummy, 0, 60+GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[5][0],0,60+GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+GameCanvas.flag[0].getHeight()+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[5][3],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,60+GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);						
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[5][2],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,60+GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+dummy.getHeight()/2+10+2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[5][4],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,60+GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+dummy.getHeight()/2+20+3, Graphics.TOP|Graphics.LEFT);
			g.drawImage(dummy, GameCanvas.getwidth/2+GameCanvas.gameCanvas.schedule.group[0].getWidth()/8-2, 60+GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[5][1],GameCanvas.getwidth/2+GameCanvas.gameCanvas.schedule.group[0].getWidth()/8-2,60+GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+GameCanvas.flag[0].getHeight()+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);

		}
		else if(n==3)
		{
			// The final page draws a single row, row 6, using the same layout as the semi-final
			// page.
			g.drawImage(group[0], 0, GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2, Graphics.TOP|Graphics.LEFT);
			g.drawString("Final",GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/8,GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2, Graphics.TOP|Graphics.LEFT);
			g.drawImage(dummy, 0, GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[6][0],0,GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+GameCanvas.flag[0].getHeight()+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[6][3],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);						
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[6][2],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+dummy.getHeight()/2+10+2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[6][4],GameCanvas.getwidth/2-GameCanvas.gameCanvas.schedule.group[0].getWidth()/6,GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+dummy.getHeight()/2+20+3, Graphics.TOP|Graphics.LEFT);
			g.drawImage(dummy, GameCanvas.getwidth/2+GameCanvas.gameCanvas.schedule.group[0].getWidth()/8-2, GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);
			g.drawString(GameCanvas.gameCanvas.data.QuarterAndsemiAndFinalAndThird[6][1],GameCanvas.getwidth/2+GameCanvas.gameCanvas.schedule.group[0].getWidth()/8-2,GameCanvas.gameCanvas.advertisements.getTopAddHeight()*2+GameCanvas.flag[0].getHeight()+dummy.getHeight()/2, Graphics.TOP|Graphics.LEFT);

		}
	}

	/**
	 * The ads see every key first. Only codes -1 and -2 are passed on, and only on page 0, to
	 * gridViewScreen5, the one grid with rows that paint shows. Other keys and pages reach no grid.
	 */
	public void keyPressed(int keyCode)
	{
		// Ads see the key before any grid, and before selindex changes below.
		GameCanvas.gameCanvas.advertisements.keyPressed(keyCode);

		// Both branches make the same call; the split only limits forwarding to keys -1 and -2.
		if (num==0 && keyCode==-1)
		{
			gridViewScreen5.keyPressed(keyCode);
		}
		else if (num==0 && keyCode==-2) 
		{
			gridViewScreen5.keyPressed(keyCode);
		}

		if (keyCode==-1  )
		{
			// Tracing key -1 from 1 gives 0, which selects the ad. Pressing -1 again gives -1,
			// which wraps to 1 and deselects.
			selindex--;
			if(selindex<0)
				selindex=1;

			if(selindex==0)
				GameCanvas.gameCanvas.advertisements.selectAdds(true, false);
			else
				GameCanvas.gameCanvas.advertisements.selectAdds(false, false);
		}
		else if (keyCode==-2)
		{
			// Tracing key -2 from 1 gives 2, which selects the ad. Pressing -2 again gives 3,
			// which wraps to 1 and deselects. Pressing -2 from 0 gives 1, which also deselects.
			selindex++;
			if(selindex>(2))
				selindex=1;
			
			if(selindex==(2))
				GameCanvas.gameCanvas.advertisements.selectAdds(true, false);
			else
				GameCanvas.gameCanvas.advertisements.selectAdds(false, false);
		}
	}

	/**
	 * The ads get the press first, then gridViewScreen5 on page 0. On any other page the press
	 * reaches only the ads.
	 */
	protected void pointerPressed (int x, int y){
		GameCanvas.gameCanvas.advertisements.pointerPressed(x, y);
		// num comes from the most recent paint, so a tap reaches the grid only while page 0 is the
		// page on screen.
		if (num==0) {
			gridViewScreen5.pointerPressed(x,y);
		}

	}


	/**
	 * Drags skip the ads and go to gridViewScreen5 on page 0 only.
	 */
	protected void pointerDragged(int x,int y)
	{
		if (num==0) {
			gridViewScreen5.pointerDragged(x, y);
		}

	}


}

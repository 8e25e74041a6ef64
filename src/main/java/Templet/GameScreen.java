/*
 * Full-screen canvas that runs one tapping game. The constructor sizes the life bar, loads scaled
 * images, fills the insect and bee arrays and starts a timer, whose GameAnimation task moves
 * creatures, checks hits and calls mypaint every tick. A touch does double duty: it records its
 * point in static lx and ly for that task, and it sets or clears ok. ok is the shared run switch.
 * A touch in the playfield sets it; hiding, resizing, ad taps and returning to the menu clear it.
 * paint chooses the play, game-over, start or unsupported-size screen from ok, screen_size,
 * gameover and Game_Over.
 */
package Templet;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;

public class GameScreen extends Canvas implements AddsResponce
{
	Timer AnimationTimer;
	/**
	 * CurrentScore counts insect hits and actualScore is that count times 100. gameover counts bee
	 * hits, and the value 10 marks the insects-won ending.
	 */
	static int CurrentScore, HighScore, score, gameover, actualScore;
	public int	highscore1;
	ApplicationMidlet flow;
	Font ScoreFont;
	
	private int screenH = Constants.CANVAS_HEIGHT,  screenW = Constants.CANVAS_WIDTH;	
	public boolean screen_size = false, Game_Over = false;	
	Image BackGround, gameOver, logo, Inhouse, Inhouse1, buzz, boom;
	/**
	 * drawX/drawY and drawBeeX/drawBeeY place the boom and buzz marks of the last hits; negative
	 * canvas sizes put them off screen.
	 */
	int jCounter = 0, lCounter = 0, drawX, drawY, drawBeeX, drawBeeY;
	int index;
	
	/**
	 * On canvases at most 240 high, the top ad is shifted up and the bottom ad down by this many
	 * pixels.
	 */
	public static int AdsHeightDisplacement = 0;
		
	
	int	MaxInsects = 12, Maxbee = 12,animationStep = 1;
	/**
	 * Active counts. Only entries below these indices are drawn, moved and hit-tested, while the
	 * arrays always hold MaxInsects and Maxbee entries.
	 */
	int	IncreaseInsects = 2, IncreaseBee = 2;
	/**
	 * Read by the timer task each tick: while false the creatures freeze but painting continues.
	 */
	public boolean ok = false;
	public Image back;
	Font MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
	Font print = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
	
	String MenuData[][] = 
	{
		{
			"Start", "Disclaimer", "Help", "About", "Exit"
		}
	};
	
	public int Space = 5;
	/**
	 * count is the current life bar width, MaxLife its full width, and minus the width one bee hit
	 * removes, one fifth of the full bar.
	 */
	public int minus, count, MaxLife, Power_Level;
	public int BottumRectBotMargin;
	
	protected void sizeChanged(int w, int h)
    {
        screenH1 = h;
        screenW1 = w;
        // screenH and screenW hold the size read in the constructor, so any other size marks the
        // screen unsupported and pauses play. Images are rescaled for the new size in both
        // branches.
        if (screenH == screenH1 && screenW == screenW1)
        {
            screenH2 = screenH;
            screenW2 = screenW;
            screen_size =true;
            loadImage();
        }
        else
        {
            screenH2 = screenH1;
            screenW2 = screenW1;
            loadImage();
            ok = false;
            screen_size =false;
            resizeCount++;
        }
        if (screenH2 <= 240)
        {

            AdsHeightDisplacement = 20;
            MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        }
        else
        {
            AdsHeightDisplacement = 0;
            MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
        }
    }
	
	//********Canvas size fields*************	
	int screenW1;
	int screenW2;
	int screenH1;
	int screenH2;
	int resizeCount;
	
	GameScreen(ApplicationMidlet flow)
	{
		this.flow=flow;
		setFullScreenMode(true);
		ok = false;
		screenH     = getHeight();
		screenW     = getWidth();
		screen_size =true;
		screenH2    = screenH;
		screenW2    = screenW;
		// On a 240 px wide canvas the bar is 160 px and each bee hit removes 32 px, so five hits,
		// the game-over count, empty it.
		count = (2*screenW2)/3;
		MaxLife = (2*screenW2)/3;
		minus =  count/5;
		loadImage();
		// The current top ad image is kept as the fallback used by the ad callbacks.
		Inhouse1=Inhouse=MenuCanvas.addImg;
		if (screenH2 <= 240)
     	{
			
          AdsHeightDisplacement = 20;

          MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
     	}
     	else
     	{
     		AdsHeightDisplacement = 0;
              MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
     	}
		
		// The score font is picked by width, unlike the menu font, which is picked by height.
		if (screenW2 <= 240)
     	{
          
          ScoreFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
     	}
     	else
     	{
     		ScoreFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
     	}
		
		startTimer();
		GenerateInsects();
		GenerateBee();
	}
	
	 /**
	  * The bottom ad sits on the bottom edge pushed down by AdsHeightDisplacement, and the top ad
	  * is pulled up by the same amount. Any exception, such as a missing ad image, skips the
	  * remaining drawing silently.
	  */
	 private void drawAdd(Graphics g)
	    {
		 	try
	       {
	            g.drawImage(MenuCanvas.addImg1, 0, (screenH2 - MenuCanvas.addImg1.getHeight())+ AdsHeightDisplacement, 0);
	            g.drawImage(MenuCanvas.addImg, 0, 0 - AdsHeightDisplacement, 0);
	        }
	        catch (Exception e)
	        {
	        }
	    }
	
	
	/**
	 * On a 240x320 canvas, back comes out 50x24, boom and ouch 50x40, and the game-over banner
	 * 160x20. If a load fails, the error is printed and later images keep their earlier values.
	 */
	void loadImage()   // Load the images scaled to the current canvas size.
	{
		try
		{
			logo  = Image.createImage("/res/logo.png");
			BackGround = LoadingCanvas.scaleImage(Image.createImage("/res/game-background.png"),screenW2,screenH2);
			gameOver = LoadingCanvas.scaleImage(Image.createImage("/res/game-over/game-over.png"),(int) (0.6666666667 * screenW2),(int) ((1.0 / 16.0) * screenH2));	
			back = LoadingCanvas.scaleImage(Image.createImage("/res/back.png"),(int) (0.20833333333333337 * screenW2), (int) ((3.0 / 40.0) * screenH2));
			
			boom = LoadingCanvas.scaleImage(Image.createImage("/res/boom.png"),(int) (0.20833333333333337 * screenW2), (int) ((1.0 / 8.0) * screenH2));
			buzz = LoadingCanvas.scaleImage(Image.createImage("/res/ouch.png"),(int) (0.20833333333333337 * screenW2), (int) ((1.0 / 8.0) * screenH2));
			
			
		}
		catch(Exception e)
		{
			System.out.println(e.toString());
		}
	}
	private void drawBackground(Graphics g)
	{
		g.drawImage(BackGround, 0, 0, Graphics.TOP|Graphics.LEFT);
	}
	
	/**
	 * The back button sits in the bottom-right corner; pointerPressed tests the same rectangle.
	 */
	private void drawBack(Graphics g)
	{
		g.drawImage(back, (screenW2-back.getWidth()), (screenH2-back.getHeight()), Graphics.TOP|Graphics.LEFT);
	}
	
	// regenerate each insect until its type and direction differ from its neighbours
	public void GenerateInsects()
	{
		// Index 1 is retried until both its type and direction differ from index 0. From index 2
		// on, a candidate is compared only with the entry two places back.
		coackroch = new Insects[MaxInsects];
		for(int i =0; i<MaxInsects; i++)
		{
			do
			{
				coackroch[i] = new Insects();
			}
			while(i!=0&&(i!=1||coackroch[i].InsectType==coackroch[i-1].InsectType||coackroch[i].direction==coackroch[i-1].direction)&&(i<2||coackroch[i].InsectType==coackroch[i-2].InsectType||coackroch[i].direction==coackroch[i-2].direction));
		}
	}
	
	/**
	 * A bee is accepted when its direction, x and y all differ from the bee one place back (index
	 * 1) or two places back (index 2 and up). The extra new Honeybee after a failed test is
	 * replaced at the top of the loop.
	 */
	public void GenerateBee()
	{
		honey = new Honeybee[Maxbee];
		for(int i =0; i<Maxbee; i++)
		{
			while(true)
			{
				honey[i] = new Honeybee();
				if(i==0)
				{
					break;
				}
				if(i==1)
				{
					if(honey[i].direction!=honey[i-1].direction&&honey[i].x!=honey[i-1].x&&honey[i].y!=honey[i-1].y)
					{
						break;
					}
					honey[i] = new Honeybee();
				}
				if(i<2)
				{
					continue;
				}
				if(honey[i].direction!=honey[i-2].direction&&honey[i].x!=honey[i-2].x&&honey[i].y!=honey[i-2].y)
				{
					break;
				}
				honey[i] = new Honeybee();
			}
		}
	}
	
	
  
	public Insects[] coackroch;
	public Honeybee[] honey;
	void drawInsect(Graphics g)
	{
		// Only the first IncreaseInsects entries are drawn; raising the count reveals entries that
		// were already generated.
		for(int i =0; i<IncreaseInsects; i++)
		{
			coackroch[i].draw(g);
		}
	}
	
	void drawBee(Graphics g)
	{
		for(int i =0; i<IncreaseBee; i++)
		{
			honey[i].draw(g);
		}
	}
	
	void moveInsect()
	{
		if(ok) // only move while the game is running
		{
			for(int i =0; i<IncreaseInsects; i++)
			{
				coackroch[i].InsectFall();  
			}
		}
	}
	
	void moveBee()
	{
		if(ok) // only move while the game is running
		{
			for(int i =0; i<IncreaseBee; i++)
			{
				honey[i].beeFall(); 
			}
		}
	}

	//**************************************************************************************	
	public void Draw_Port_life(Graphics g)
	{
		// The bar sits just under the top ad, which is drawn AdsHeightDisplacement pixels higher,
		// so the bar moves up with it.
		BottumRectBotMargin= (MenuCanvas.addImg.getHeight())+Space-AdsHeightDisplacement;
	    g.setColor(0x00ff00);
	    g.fillRect(Space, BottumRectBotMargin, count, (int)((1.0 / 25.0) * screenH));
	    g.setColor(0x000000);
	    g.drawRect(Space, BottumRectBotMargin, MaxLife, (int)((1.0 / 25.0) * screenH));
	    
	    // Draws MaxLife/minus segments, which needs minus to be nonzero. For MaxLife 160 and minus
	    // 32 the dividers land at x = 37, 69, 101 and 133.
	    for(index = 1;index<(MaxLife/minus);index++)	
		{
			 g.setColor(0x000000);
			 g.drawRect((Space+minus*index), BottumRectBotMargin,0, (int)((1.0 / 25.0) * screenH));
		}
	}
	//**************************************************************************************	
	
	protected void paint(Graphics g)
	{
		
		// Running states: the play frame, game over while the timer is still running, or the
		// unsupported-size screen.
		if(ok)
		{
				if(screen_size)
				{
					if((screen_size)&&(gameover < 5) && (Game_Over==false))
					{
						drawBackground(g);
				    	   Draw_Port_life(g);
						printScore(g);
					    
					   drawInsect(g);
					   drawBee(g);
					   
					   // The outer test is true whenever ouch is nonzero, so the inner test alone
					   // decides; the boom is skipped only on a paint where ouch has just been
					   // reset to 0.
					   if(drawX != -getWidth() || drawY != -getHeight() || GameAnimation.ouch!=0)
					   {
						   if(GameAnimation.ouch != 0)
						   {
							   g.drawImage(boom, drawX, drawY, Graphics.TOP|Graphics.LEFT);
						   }
					   }
					   if(drawBeeX != -getWidth() || drawBeeY != -getHeight() || GameAnimation.ouch!=0)
					   {
						   if(GameAnimation.ouch != 0)
						   {
							   g.drawImage(buzz, drawBeeX, drawBeeY, Graphics.TOP|Graphics.LEFT);
						   }
					   }
					   
				  	   drawAdd(g);
				  	 drawBack(g);
						
					}
					else if(screen_size && ( gameover>=5 ) ||(Game_Over))
					{
						// Game over can be shown with ok still true; the timer then keeps running
						// while this screen is up.
						g.setColor(0, 0, 0);
						g.setFont(print);
						drawBackground(g);
						g.drawImage(gameOver, screenW2*1/6, screenH2*1/2-2*gameOver.getHeight(), Graphics.TOP|Graphics.LEFT);
						
						// Below 10 the lives ran out through bee hits; 10 is set by GameAnimation
						// when hits passes the insect count.
						if(gameover< 10)
						{
							g.drawString("All lifes are finished now", screenW2/2, screenH2*1/2-gameOver.getHeight(), Graphics.HCENTER|Graphics.TOP);
						}
						else if(gameover == 10)
						{
							g.drawString("All bees are killed by Insects", screenW2/2, screenH2*1/2-gameOver.getHeight(), Graphics.HCENTER|Graphics.TOP);
						}
						g.drawString("Your score : "+actualScore, (screenW2/2), (screenH2*1/2), Graphics.HCENTER|Graphics.TOP);
						g.drawString("High Score : "+HighScore, (screenW2/2),(screenH2*1/2+3*MenuFont.getHeight()/2) , Graphics.HCENTER|Graphics.TOP);
						
						drawAdd(g);
						Draw_Port_life(g);
						drawBack(g);
					}
				}
				else if(screen_size == false)
				{
					drawBackground(g);
				  	drawAdd(g);
				  	drawBack(g);
				  	g.drawImage(logo, (screenW2/2), (screenH2/2)-(2*logo.getHeight()), Graphics.HCENTER|Graphics.TOP);
				  	g.setColor(0,0,0);
				  	
				  	g.drawString("SIZE NOT SUPPORTED.", screenW2/2, screenH2/2, Graphics.HCENTER|Graphics.TOP);
				}
		}
		
		else if(ok==false)
		{
			// Paused states: the game-over screen, the touch-to-start screen with insects frozen
			// in place, or the unsupported-size screen.
			if((gameover >= 5 && screen_size==true) || (Game_Over))
			{
				g.setColor(0, 0, 0);
				g.setFont(print);
				drawBackground(g);
				g.drawImage(gameOver, screenW2*1/6, screenH2*1/2-2*gameOver.getHeight(), Graphics.TOP|Graphics.LEFT);
				if(gameover < 10)
				{
					g.drawString("All lifes are finished now", screenW2/2, screenH2*1/2-gameOver.getHeight(), Graphics.HCENTER|Graphics.TOP);
				}
				else if(gameover == 10)
				{
					g.drawString("All bees are killed by Insects", screenW2/2, screenH2*1/2-gameOver.getHeight(), Graphics.HCENTER|Graphics.TOP);
				}
				g.drawString("Your score : "+actualScore, (screenW2/2), (screenH2*1/2), Graphics.HCENTER|Graphics.TOP);
				g.drawString("High Score : "+HighScore, (screenW2/2),(screenH2*1/2+3*MenuFont.getHeight()/2) , Graphics.HCENTER|Graphics.TOP);
				
				drawAdd(g);
				Draw_Port_life(g);
				drawBack(g);
			}
			else if(gameover < 5 && screen_size == true)
			{
				g.setColor(0, 0, 0);
				g.setFont(ScoreFont);
				drawBackground(g);
				drawInsect(g);
				g.drawString("Touch screen to start", screenW2/2, screenH2-2*(MenuCanvas.addImg.getHeight())+ AdsHeightDisplacement, Graphics.HCENTER|Graphics.TOP);
				printScore(g);
				drawAdd(g);
				drawBack(g);
			}
			else if(screen_size == false)
			{
				drawBackground(g);
			  	drawAdd(g);
			  	g.drawImage(logo, (screenW2/2), (screenH2/2)-(2*logo.getHeight()), Graphics.HCENTER|Graphics.TOP);
			  	g.setColor(0,0,0);
			  	g.drawString("SIZE NOT SUPPORTED.", screenW2/2, screenH2/2, Graphics.HCENTER|Graphics.TOP);
			}
		}
	}
	/**
	 * Pauses play. showNotify does not set ok again, so a touch is needed to resume.
	 */
	protected void hideNotify()
	{
		super.hideNotify();
		ok = false;
	}
	protected void showNotify()
	{
		super.showNotify();
   }
	
	/**
	 * serviceRepaints waits until the paint has run, so each timer tick paints before the task
	 * returns.
	 */
	public void mypaint()
	{
		repaint();
		serviceRepaints();
	}
  
	//******************************* Key Listener ******************************
	public static boolean isKeyPressed = false;
	/**
	 * Last touch point, read by the timer task for hit tests and reset on release.
	 */
	public static int lx, ly;
	public void keyPressed(int keyCode)
	{
		if(screen_size)
		{
			isKeyPressed = true;
			keyPressedMenu(keyCode);
		}
		
	}
	
	
	/**
	 * Only the right soft key is handled: it returns to the menu.
	 */
	public void keyPressedMenu(int keyCode)
	{
		if(screen_size)
		{
			switch(keyCode)
			{
				case Constants.RIGHT_SOFT_KEY:    // back to the menu
				screenBack();
				break;
				
			}
		}
	}
	
	
	/**
	 * Resets the whole game and returns to the menu, with the run switch off.
	 */
	public void screenBack()
	{
		index = 0;
		while(index<MaxInsects)
		{
			coackroch[index] = new Insects();
			while(index!=0&&(index!=1||coackroch[index].InsectType==coackroch[index-1].InsectType||coackroch[index].direction==coackroch[index-1].direction)&&(index<2||coackroch[index].InsectType==coackroch[index-2].InsectType||coackroch[index].direction==coackroch[index-2].direction))
			{
				IncreaseInsects=1;
				coackroch[index] = new Insects();
			}
			index++;
		}
		
		
		index = 0;
		while(index<Maxbee)
		{
			while(true)
			{
				honey[index] = new Honeybee();
				if(index==0)
				{
					break;
				}
				if(index==1)
				{
					if(honey[index].direction!=honey[index-1].direction&&honey[index].x!=honey[index-1].x&&honey[index].y!=honey[index-1].y)
					{
						break;
					}
					honey[index] = new Honeybee();
				}
				if(index<2)
				{
					continue;
				}
				if(honey[index].direction!=honey[index-2].direction&&honey[index].x!=honey[index-2].x&&honey[index].y!=honey[index-2].y)
				{
					break;
				}
				honey[index] = new Honeybee();
			}
			// Only the first active bee is kept after the reset.
			IncreaseBee=1;
			index++;
		}
		
		gameover =0;
		count = screenW2-2*Space;
		MaxLife = (screenW2)-2*Space;
		actualScore = 0;
		CurrentScore = 0;
		drawX =drawBeeX = -getWidth();
		drawY = drawBeeY = -getHeight();
		
		
		// hits restarts at 2, not at its initial static value of 7.
		GameAnimation.hits_Counts = 0;
		GameAnimation.hits = 2;
		// Moves the stored touch point off screen so the timer's next test cannot hit anything.
		GameAnimation.currentX = -getWidth();
		GameAnimation.currentY = -getHeight();
		// These last assignments win, so the bar is reset to the same sizes the constructor uses.
		count = (2*screenW2)/3; 
		MaxLife = (2*screenW2)/3; 
		minus =  count/5;
	
		
		ok = false;
		flow.StartMenuScreen();
	}
	
	
	public void keyReleased(int keycode)
	{
		if(screen_size)
		{
			switch(keycode)
			{
				
			}
		}
	}
		
	/**
	 * The tap region decides the action: the back button resets to the menu, the ad strips pause
	 * and open the ad link, and anywhere else starts or resumes play.
	 */
	protected void pointerPressed(int x, int y)
    {
        if(screen_size)
        {
        	lx = x;	 // this x taken by the timer for the collision 
			ly = y;	// this y taken by the timer for the collision
            // Same rectangle that drawBack fills in the bottom-right corner.
            if (x > screenW2 - (back.getWidth())&& y > screenH2 - (back.getHeight()))
        	{
           		ok = false;
           		screenBack();
         	}
            else if((x > 0 && x < (screenW) && y < (MenuCanvas.addImg.getHeight())) || (x > 0 && x < (screenW -back.getWidth() )&& y > (screenH-MenuCanvas.addImg.getHeight()) && y<screenH))
		     {
		       // The top strip spans the width; the bottom strip stops short of the back button
		       // column. A failed platformRequest only prints a message.
		       ok = false;
			   try
				{
					flow.platformRequest(MenuCanvas.addURL1);
				}
				catch(Exception ee)
				{
					System.out.println("Add");
				}
		       
		     }
		   else
		   {
              ok = true;
		   }
        }
    }
	
	/**
	 * Clears the touch point so the timer stops matching it. A release on column 0 or row 0 keeps
	 * the last point.
	 */
	public void pointerReleased(int x, int y)
	{
		if(screen_size && x != 0 && y !=0)
		{
			 lx = 0;
			 ly = 0;
			
		}
	}

	
	//----------------------------------------------------------------------------------
	public static String[] getTextRows(String text, Font font, int width)
    {
        // Wraps text into rows that fit width by font measure, splitting at single spaces. A "!"
        // right after a space forces a break after the word before it and is dropped, so "Hello
        // !World" gives "Hello" and "World". Empty text gives an empty array, and a word wider
        // than width still forms its own row.
        char spaceChar = ' ';
        String ispaceChar = "";
        String temp = "!";

        Vector rowsVector = new Vector();
        StringBuffer currentRowText = new StringBuffer();
        int prevIndex = 0;
        // Find first occurrence of a space character
        int currIndex = text.indexOf(spaceChar);
        if (currIndex == -1)
        {
            // No spaces in text, use the entire text
            currIndex = text.length();
        }
        int rowWidth = 0, tokenWidth = 0
        , whitespaceWidth = font.stringWidth(" ");
        String currentToken = null;
        while (currIndex != -1)
        {
            currentToken = text.substring(prevIndex, currIndex);
            // ispaceChar is the character just after the current space, which is what the
            // break-marker test looks at.
            if (currIndex < (text.length()-1))
            {
                ispaceChar = text.substring(currIndex + 1, currIndex + 2);
            }
            else
            {
                ispaceChar = "";
            }
            ispaceChar.trim();
            tokenWidth = font.stringWidth(currentToken);

            rowWidth += tokenWidth;
            if (currentRowText.length() > 0)
            {
                rowWidth += whitespaceWidth;
            }
            // A row is flushed when this word would push it past width, or when a marker follows
            // the word.
            if (((currentRowText.length() > 0) && (rowWidth > width)) || (temp.equalsIgnoreCase(ispaceChar)))
            {
             if (temp.equalsIgnoreCase(ispaceChar))
              {
              if ((currentRowText.length() > 0) && (rowWidth > width))
              {
                  // the marked word does not fit: the row ends before it
                  rowsVector.addElement(currentRowText.toString());
                  currentRowText.setLength(0);
              }
              currentRowText.append(currentToken);
              }
                rowsVector.addElement(currentRowText.toString());
                currentRowText.setLength(0);
                if (!(temp.equalsIgnoreCase(ispaceChar)))
                        currentRowText.append(currentToken);
                // After a marker the next row starts empty; after an overflow it starts with this
                // word and its width.
                rowWidth = temp.equalsIgnoreCase(ispaceChar) ? 0 : tokenWidth;
            }
            else
            {
                if (currentRowText.length() > 0)
                    currentRowText.append(spaceChar);
                currentRowText.append(currentToken);
               
            }
            if (currIndex == text.length())
            {
                break;
            }
            // Steps over both the space and the "!" marker.
            if(temp.equalsIgnoreCase(ispaceChar))
            {
            prevIndex = currIndex + 2;
            }
            else
            {
               prevIndex = currIndex + 1;
            }
            currIndex = text.indexOf(spaceChar, prevIndex);
            if (currIndex == -1)
            {
                // No more spaces, take the rest of the text
                currIndex = text.length();
               
            }
        }
        // Add the last row of text to the rows vector
        if (currentRowText.length() > 0)
            rowsVector.addElement(currentRowText.toString());

        // Copy the rows from the vector to a String array
        String[] rowsArray = new String[rowsVector.size()];
        rowsVector.copyInto(rowsArray);
        return rowsArray;
    }
	
	//----------------------------------------------------------
	
	
	void printScore(Graphics g)
    {
		 
         // Also runs on every play-screen paint, reading and possibly writing the stored high
         // score each time.
         actualScore = CurrentScore*100;
         g.setColor(0, 0, 0);
         g.setFont(ScoreFont);
         g.drawString("Current Score : "+actualScore , screenW/2,  ((screenH- MenuCanvas.addImg.getHeight())-ScoreFont.getHeight()-AdsHeightDisplacement) , Graphics.HCENTER|Graphics.TOP);
        String score = rms_counter.Get("HighScore");
        // An empty stored value counts as 0; an unparsable one leaves HighScore unchanged.
        if (score.length() == 0)
        {
            HighScore = 0;
        }
        else{
                try
                {
                    HighScore = Integer.parseInt(score);
                    
                }
                catch (NumberFormatException nfe)
                {}
            }
        // A tie or a zero high score also rewrites the stored value.
        if ((HighScore <= actualScore) || (HighScore == 0))
        {
            HighScore = actualScore;
            rms_counter.Set("HighScore", HighScore + "");
        }
    }

	
	// Method for timer
	void startTimer()
	{
		// Only one timer is created per screen; its first run comes after 1000 ms and then every
		// 20 ms.
		if(AnimationTimer == null)
		{
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new GameAnimation(this), 1000, 20);
		}
	}

	void endTimer()
	{
	
	}
	 /**
	  * Element 0 is the image and element 1 the link, and the same ad fills both strips. A null
	  * image falls back to the in-house image and link, and the screen is then repainted.
	  */
	 public void adsReceived(java.util.Vector vector)
    {
        MenuCanvas.addImg = (Image)vector.elementAt(0);
        MenuCanvas.addURL = (String)vector.elementAt(1);
        MenuCanvas.addImg1 = (Image)vector.elementAt(0);
        MenuCanvas.addURL1 = (String)vector.elementAt(1);
        if (MenuCanvas.addImg == null)
        {
            MenuCanvas.addImg = Inhouse;
            MenuCanvas.addURL = "http://www.studio.example/";
        }
        if (MenuCanvas.addImg1 == null)
        {
            MenuCanvas.addImg1 = Inhouse1;
            MenuCanvas.addURL1 = "http://www.studio.example/";
        }
        mypaint();
    }

    /**
     * Falls back to the in-house image and link without a repaint; the change shows on the next
     * paint.
     */
    public void adsReceivedError(int i)
    {
        MenuCanvas.addImg = Inhouse;
        MenuCanvas.addImg1 = Inhouse1;
        MenuCanvas.addURL = "http://www.studio.example/";
        MenuCanvas.addURL1 = "http://www.studio.example/";
    }
	
	
  
	
};

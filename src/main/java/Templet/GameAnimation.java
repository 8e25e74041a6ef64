/*
 * Runs the game loop on the timer thread. On each tick, while the shared GameScreen reports ok, it
 * first advances every insect and bee animation frame. It then tests the last touch point that
 * GameScreen recorded against the active creatures, and updates score, lives and difficulty on a
 * hit. Finally it moves the creatures. A paint is forced at the end of every tick, running or not,
 * so the screen redraws at the timer rate. The static counters are also read and reset by
 * GameScreen.screenBack.
 */
package Templet;

import java.util.TimerTask;

class GameAnimation extends TimerTask
{
	
	GameScreen gameScreen;

	public GameAnimation(GameScreen gamescreen)
	{
		gameScreen = gamescreen;
	}
	
	/**
	 * score and honeybee are one-pass flags: a hit test sets one, and the while block below clears
	 * it again in the same iteration.
	 */
	public boolean number = false, up = false, down = false, score = false,right = false, honeybee = false;
	
	int index;
	int	MaxInsects = 12; 
	int	MaxBee = 12;  // keep equal to GameScreen.Maxbee
	/**
	 * Limit compared with IncreaseInsects once eight or more insects are active; when hits passes
	 * that count the game ends with gameover set to 10.
	 */
	static int	hits = 7;
	/**
	 * Ticks since hits was last raised or reset.
	 */
	static int hits_Counts;
	static int Number;
	static int currentX,  currentY;
	static int ouch;
	
	//for insects
	public int[] insectY       = new int[MaxInsects];
	public int[] direction     = new int[MaxInsects];
	public int[] insectX       = new int[MaxInsects];
	//for honeybees
	
	public int[] beeX          = new int[MaxBee];
	public int[] beeY          = new int[MaxBee];
	public int[] beeDirection  = new int[MaxBee];
	
		
	public void run()
	{
		// While ok is false the creatures neither animate nor move, but the paint below still
		// runs.
		if(gameScreen.ok)
		{
			for(index = 0; index<gameScreen.MaxInsects; index++)
		    {
			// Frames cycle 0, 1, ..., 6, 0, so each creature loops through seven frames.
			if(gameScreen.coackroch[index].n < 6)
			{
				gameScreen.coackroch[index].n++;
			}
			
			else
			{
				gameScreen.coackroch[index].n = 0;
			}	
		    }
			
			for(index = 0; index<gameScreen.Maxbee; index++)
		    {
			if(gameScreen.honey[index].n < 6)
			{
				gameScreen.honey[index].n++;
			}
			
			else
			{
				gameScreen.honey[index].n = 0;
			}	
		    }
			
			// ouch is raised twice per tick, so the reset at 100 below comes every 50 ticks, about
			// one second at the 20 ms period.
			ouch++;
			
			/* Take the last touch position recorded by GameScreen in lx and ly */
			currentX = GameScreen.lx;
			currentY = GameScreen.ly;
			
			
			// Both the insect and the bee tests use indices below IncreaseInsects, so the bee
			// arrays are read at the same indices as the insects.
			for(index = 0; index<gameScreen.IncreaseInsects; index++)
			{
			    direction[index] = gameScreen.coackroch[index].direction;
			    insectY[index] = gameScreen.coackroch[index].y;
			    insectX[index] = gameScreen.coackroch[index].x;
			    
			    beeX[index] = gameScreen.honey[index].x;
			    beeY[index] = gameScreen.honey[index].y;
			    beeDirection[index] = gameScreen.honey[index].direction;
		
				
				
				/* this condition is used for taking any insect close through puncher and removing from screen */
				
			    if(currentX >= insectX[index] && currentX <= insectX[index]+(gameScreen.coackroch[index].coackroach.getWidth())/(gameScreen.coackroch[index].MaxCol_man1) && currentY >= insectY[index] && currentY <= insectY[index]+(gameScreen.coackroch[index].coackroach.getHeight())&& score == false)
			    {
				    // Reached only when the touch lies inside the insect's hit box, which is one
				    // frame wide (sheet width / MaxCol_man1) and the full sheet high. With eight
				    // or more insects, a hit at hits equal to the insect count pulls hits back by
				    // one.
				    if(gameScreen.IncreaseInsects>=8 && hits == gameScreen.IncreaseInsects)
				    {
				       hits--;
				    }
				    score = true;
				    gameScreen.coackroch[index] = new Insects();
			    }
			    
			    //for honeybee collision
			    if((beeDirection[index] == 1 || beeDirection[index] == 2 || beeDirection[index] == 3 || beeDirection[index] == 4) && honeybee == false && currentX >= beeX[index] && currentX <= beeX[index]+(gameScreen.honey[index].bee.getWidth())/(gameScreen.honey[index].MaxCol_man1) && currentY >= beeY[index] && currentY <= beeY[index]+(gameScreen.honey[index].bee.getHeight()))
				{
					
					// Only bees with direction 1 to 4 can be hit; a hit bee is replaced by a fresh
					// one.
					honeybee = true;
					gameScreen.honey[index] = new Honeybee();
					
				}
				// Runs at most once because it clears honeybee. Each bee hit shrinks the life bar
				// by minus: with count 160 and minus 32, five hits reach 0, the same point where
				// gameover reaches 5.
				while(honeybee)
				{
					GameScreen.gameover++;	
					gameScreen.count = gameScreen.count - gameScreen.minus;
					if(GameScreen.gameover >=5)
					{
						score = false;
					}
					honeybee = false;
					gameScreen.drawBeeX = beeX[index];
					gameScreen.drawBeeY= beeY[index];
				}
							
				
				// Runs at most once per hit. When CurrentScore becomes 10, 21, 32 and so on, one
				// more insect and one more bee become active, up to 12 each.
				while(score)
			    {
				if(score)
				{
					 GameScreen.CurrentScore++;
					
				if((GameScreen.CurrentScore+1)%11 == 0)
				{
					if(gameScreen.IncreaseInsects < MaxInsects && score)
					{
					   gameScreen.IncreaseInsects++;
					   System.out.println("Value of Increase IKnsects--"+gameScreen.IncreaseInsects);
					   // From the eighth insect on, each added insect also raises hits, so the
					   // margin between hits and the insect count stays the same.
					   if(gameScreen.IncreaseInsects>=8)
					   {
					      hits++;
					   }
					   hits_Counts = 0;
					}
				}
				
				if((GameScreen.CurrentScore+1)%11 == 0)
				{
					if(gameScreen.IncreaseBee < MaxBee && score)
					{
					   gameScreen.IncreaseBee++;
					   
					}
			    }
				 score = false;
				 number = true;
				 
				 gameScreen.drawX = insectX[index];
				 gameScreen.drawY= insectY[index];
				}
			    }
			}
			
			// With eight or more insects, hits rises by one every 200 ticks (about four seconds).
			// Only insect hits lower it again.
			if(gameScreen.IncreaseInsects>=8)
			{
			    hits_Counts++;
			    if(hits_Counts == 200 && hits<=gameScreen.IncreaseInsects)
			    {
			       hits_Counts = 0;
			       hits++;
			       System.out.println("Value of hitssss--"+hits+"Value for Hits_count--"+gameScreen.IncreaseInsects);
			    }
				   // 10 is the value paint uses to show the insects-won ending.
				   if(hits>gameScreen.IncreaseInsects)
				   {
				      GameScreen.gameover = 10;
				   }
			}
			
			
			ouch++;
			// Every 50 ticks the boom and buzz markers are moved to off-screen coordinates, which
			// clears the last hit marks.
			if(ouch == 100)
			{
				
				ouch = 0;
				
				gameScreen.drawX = -gameScreen.getWidth();
				gameScreen.drawY= gameScreen.getHeight();
				
				gameScreen.drawBeeX = -gameScreen.getWidth();
				gameScreen.drawBeeY= -gameScreen.getHeight();
	
			
			}
			
			
			gameScreen.moveInsect();
			gameScreen.moveBee();
			
			
		}
		
		// repaint plus serviceRepaints, so painting happens within this tick.
		gameScreen.mypaint();
	}
	
}

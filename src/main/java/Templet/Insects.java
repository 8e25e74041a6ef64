/*
 * Moves one animated insect sprite, picked at random from four images, around the area between the
 * ad banners. The constructor picks the image type before loading, then places the insect just
 * outside one of four edges. Each InsectFall call raises the heading flag for the starting
 * direction and calls direction1, which moves the insect one pixel. Reaching a limit sets a flag
 * that sends it back, and crossing the line where x equals y switches it to a perpendicular
 * heading.
 */
package Templet;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Insects {

public int screenH=Constants.CANVAS_HEIGHT;
public int screenW=Constants.CANVAS_WIDTH;

public int x,y,x1,color,setx,sety,y1,y2;

Image coackroach;

int AddHeight=0; int InsectType,setInects;

int direction,setdirection;

public Sprite Cockroach;
public  boolean load=false;
public boolean left=false,right=false,up=false,down=false,direction1up=false,direction1down=false,direction1right=false,direction1left=false;
public boolean lefton=false,righton=false,downon=false,upon=false;
public int n=0;
int Tempx, Tempy, MaxCol_man1=7, MaxRow_man1=1;

Insects(){
    // random(0, 4) gives 0 to 3, used as image files 1 to 4; loadInsect reads this value, so it
    // must be set first.
    setInects =InsectType = random(0,4);
        if (!load) {
        loadInsect();                                        //call to load image
    }
     setdirection =direction = random(1,5);
            if (direction == 1){
    x1 = random(coackroach.getWidth() / MaxCol_man1, 2 * coackroach.getWidth() / MaxCol_man1);
    setx =x = -1 * x1;
    // The start height stays between the banners, with room for two sprite heights above the
    // bottom one.
    sety=y = random(MenuCanvas.addImg.getHeight()-GameScreen.AdsHeightDisplacement,screenH-2*coackroach.getHeight()-MenuCanvas.addImg.getHeight()+GameScreen.AdsHeightDisplacement);

    }
    else if (direction == 2){
        setx =x = random(0,screenW-2*coackroach.getHeight());
        y1 = random(coackroach.getWidth()/MaxCol_man1,100);
        sety=y = -1*y1;
    }
    else if (direction == 3){
        setx =x = random(screenW,screenW+(screenW/4));
        sety =y = random(MenuCanvas.addImg.getHeight()-GameScreen.AdsHeightDisplacement,screenH-2*coackroach.getHeight()-MenuCanvas.addImg.getHeight()+GameScreen.AdsHeightDisplacement);
    }
    else if (direction == 4){
         setx =x = random(0, screenW - 2*  coackroach.getHeight());
        sety =y = random(screenH, screenH + (screenH / 5));
    }
}

void loadInsect() {
        load=true;
        // Uses the same sizing as the bee: a frame about a sixth of the screen width, rounded down
        // to a multiple of 7, and 3/32 of the height tall.
        Tempx = (int) (screenW*0.16666666666666663);
        Tempy = (int) (screenH*0.09375);
        if (Tempx % MaxCol_man1 != 0) {
            Tempx = Tempx - Tempx % MaxCol_man1;
        }
        if (Tempy % MaxRow_man1 != 0) {
            Tempy = Tempy - Tempy % MaxRow_man1;
        }

        Tempx = MaxCol_man1 * Tempx;
        try {
           coackroach  = LoadingCanvas.scaleImage(Image.createImage("/res/insects/"+(InsectType+1)+".png"), Tempx, Tempy);
            Cockroach = new Sprite(coackroach, (Tempx / (MaxCol_man1)), Tempy);
        } catch (Exception e) {
        }

    }
/**
 * The flag is raised again on every call, so the starting heading stays active even after a
 * diagonal turn has cleared it.
 */
void InsectFall(){
     if ((direction) == 1) {
        direction1left =true;
        direction1();
    } else if (direction == 2) {
        direction1up =true;
        direction1();
    }
    else if (direction == 3) {
        direction1right =true;
        direction1();
    }
    else if (direction == 4) {
        direction1down =true;
        direction1();
    }
}

/**
 * Branches are tried in order, and only the first match moves the insect one pixel.
 * direction1left, direction1up, direction1right and direction1down select moving right, down, left
 * and up. left, up, right and down are set on reaching the right, bottom, left and top limits;
 * they drive the return moves in the last four branches until the opposite limit clears them.
 */
public void direction1(){
    if(x<screenW-coackroach.getWidth()/MaxCol_man1 && direction1left && !left){
        Cockroach.setTransform(Sprite.TRANS_NONE);
        x = x + 1;
        y = y;
        if (x==screenW-coackroach.getWidth()/MaxCol_man1){
            left =true;
        }
        else if(x==y){
            direction1left =false;
            direction1up =false;
            direction1down =true;
            direction1right =false;
        }
    } else if (y < screenH-coackroach.getWidth()/MaxCol_man1-MenuCanvas.addImg.getHeight()+GameScreen.AdsHeightDisplacement&&direction1up && !up) {
        Cockroach.setTransform(Sprite.TRANS_ROT90);
        x = x;
        y = y + 1;
        if (y==screenH-coackroach.getWidth()/MaxCol_man1-MenuCanvas.addImg.getHeight()+GameScreen.AdsHeightDisplacement){
            up =true;
        }
        else if(y==x){
            direction1left =false;
            direction1up =false;
            direction1down =false;
            direction1right =true;
        }
    }

else if(x>0 && direction1right && !right){
        Cockroach.setTransform(Sprite.TRANS_MIRROR);
        x = x - 1;
        y = y;
        if (x==0){
            right =true;
        }
        else if(x==y){
            direction1left =false;
            direction1up =true;
            direction1down =false;
            direction1right =false;
        }
    } else if (y > MenuCanvas.addImg.getHeight()-GameScreen.AdsHeightDisplacement&&direction1down && !down) {
        Cockroach.setTransform(Sprite.TRANS_ROT270);
        x = x;
        y = y - 1;
        // The top limit is the lower edge of the top banner, shifted by the ad displacement.
        if (y==MenuCanvas.addImg.getHeight()-GameScreen.AdsHeightDisplacement){
            down =true;
        }
        else if(x==y){
            direction1left =true;
            direction1up =false;
            direction1down =false;
            direction1right =false;
        }
    }


 else if (x>0&&left && direction1left) {
        Cockroach.setTransform(Sprite.TRANS_MIRROR);
        x = x - 1 ;
        y = y;
        if (x == 0) {
            left = false;
        } else if(x==y){
            direction1left =false;
            direction1up =true;
            direction1down =false;
            direction1right =false;
        }

    } else if (y > MenuCanvas.addImg.getHeight()-GameScreen.AdsHeightDisplacement && up && direction1up){
        Cockroach.setTransform(Sprite.TRANS_ROT270);
        x = x;
        y = y - 1;
        if (y == MenuCanvas.addImg.getHeight()-GameScreen.AdsHeightDisplacement) {
            up = false;
        } else if(x==y){
            direction1left =true;
            direction1up =false;
            direction1down =false;
            direction1right =false;
        }
    } else if (x <screenW-coackroach.getWidth()/MaxCol_man1 && right && direction1right) {
        Cockroach.setTransform(Sprite.TRANS_NONE);
        x = x + 1;
        y = y;
        if (x == screenW-coackroach.getWidth()/MaxCol_man1) {
            right = false;
        } else if(x==y){
            direction1left =false;
            direction1up =false;
            direction1down =true;
            direction1right =false;
        }
    } else if (y < screenH-coackroach.getWidth()/MaxCol_man1-MenuCanvas.addImg.getHeight()+GameScreen.AdsHeightDisplacement && down && direction1down) {
        Cockroach.setTransform(Sprite.TRANS_ROT90);
        x = x;
        y = y + 1;
        if (y==screenH-coackroach.getWidth()/MaxCol_man1-MenuCanvas.addImg.getHeight()+GameScreen.AdsHeightDisplacement){
            down =false;
        }
        else if(x==y){
            direction1left =false;
            direction1up =false;
            direction1down =false;
            direction1right =true;
        }

    }
}

 /**
  * Returns st to end - 1; end - st must be positive because it is the divisor.
  */
 public int random(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        return st + (no % (end - st));
    }

public int j = 0,width,height;

/**
 * Paints frame n at the current position, so callers set n to animate.
 */
void draw(Graphics g) {
    Cockroach.setFrame(n);
    Cockroach.setPosition(x,y);
    Cockroach.paint(g);
}
    
}

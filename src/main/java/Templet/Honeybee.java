/*
 * Moves one animated bee sprite straight across the play area in one of four directions, picked at
 * random when the object is built. The constructor loads and scales the sprite strip and places
 * the bee just outside the edge it enters from. Each beeFall call then moves it one pixel by
 * direction, and once it passes the far side it is placed on the entry side again at a new random
 * offset. draw paints frame n at x, y, so callers advance n and call beeFall themselves.
 */
package Templet;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Honeybee {

    private int screenH = Constants.CANVAS_HEIGHT;
    private int screenW = Constants.CANVAS_WIDTH;
    public int x, y, x1, color, y1, y2;
    Image bee;

    int AddHeight = 0;
    int InsectType;
    int direction, setdirection;

    public Sprite Bee;
    public boolean load = false;
    public boolean left = false, right = false, up = false, down = false;
    public int n = 0;
    int Tempx, Tempy, MaxCol_man1 = 7, MaxRow_man1 = 1, setx, sety;

    Honeybee() {
        // load is false on every new instance, so each bee loads and scales its own image.
        if (!load) {
            loadBee();
        }
        // random(1, 5) yields 1 to 4: 1 enters from the left, 2 from the top, 3 from the right and
        // 4 from the bottom.
        setdirection = direction = random(1, 5);
        if (direction == 1) {
            x1 = random(bee.getWidth() / MaxCol_man1, 2 * bee.getWidth() / MaxCol_man1);
            x = -1 * x1;
            setx = x;
            // The start height lies between the top and bottom banners, moved by
            // GameScreen.AdsHeightDisplacement.
            y = random(MenuCanvas.addImg.getHeight() - GameScreen.AdsHeightDisplacement, screenH - bee.getHeight() - (MenuCanvas.addImg.getHeight()) + GameScreen.AdsHeightDisplacement);
            sety = y;

        } else if (direction == 2) {
            x  = random(0, screenW - bee.getHeight());
            setx = x;
            y1 = random(bee.getWidth() / MaxCol_man1, 100);
            y = -1 * y1;
            sety = y;
        } else if (direction == 3) {
            x = random(screenW, screenW + (screenW / 4));
            setx = x;
            y = random(MenuCanvas.addImg.getHeight() - GameScreen.AdsHeightDisplacement, screenH - bee.getHeight() - (MenuCanvas.addImg.getHeight()) + GameScreen.AdsHeightDisplacement);
            sety = y;
        } else if (direction == 4) {
            x = random(0, screenW - bee.getHeight());
            setx = x;
            y = random(screenH, screenH + (screenH / 5));
            sety = y;
        }

    }

    void loadBee() {
        load = true;
        // The frame width is about a sixth of the screen width, cut down to a multiple of the 7
        // frames; e.g. width 176 gives 29, trimmed to 28, so the strip is scaled to 196 pixels
        // wide.
        Tempx = (int) (screenW * 0.16666666666666663);
        Tempy = (int) (screenH * 0.09375);
        if (Tempx % MaxCol_man1 != 0) {
            Tempx = Tempx - Tempx % MaxCol_man1;
        }
        if (Tempy % MaxRow_man1 != 0) {
            Tempy = Tempy - Tempy % MaxRow_man1;
        }

        Tempx = MaxCol_man1 * Tempx;
        try {
            bee = LoadingCanvas.scaleImage(Image.createImage("/res/insects/bee.png"), Tempx, Tempy);
            Bee = new Sprite(bee, (Tempx / (MaxCol_man1)), Tempy);
            } catch (Exception e) {
            System.out.println("ERROR");
        }

    }

    void beeFall() {
        if ((direction) == 1) {
            direction1();

        } else if (direction == 2) {
            direction2();

        } else if (direction == 3) {
            direction3();

        }else if (direction == 4) {
            direction4();
        }
    }

    public void direction1() {
        if (x < screenW) {
            Bee.setTransform(Sprite.TRANS_NONE);
                x += 1;
                y =  y ;
            }else{
            // Past the right edge it restarts one to two frame widths left of the screen, at a new
            // height.
            x1 = random(bee.getWidth() / MaxCol_man1, 2 * bee.getWidth() / MaxCol_man1);
            x = -1 * x1;
            y = random(MenuCanvas.addImg.getHeight() - GameScreen.AdsHeightDisplacement, screenH - bee.getHeight() - (MenuCanvas.addImg.getHeight()) + GameScreen.AdsHeightDisplacement);
    }
}

    public void direction2() {
        if (y < screenH) {
            Bee.setTransform(Sprite.TRANS_ROT90);

                x = x  ;
                y += 1;
            }else{
            x = random(0, screenW - bee.getHeight());
            y1 = random(bee.getWidth() / MaxCol_man1, 100);
            y = -1 * y1;
        }
    }

    public void direction3() {
        // Moves left until the whole frame is past the left edge.
        if (x > -(bee.getWidth() / MaxCol_man1)) {
            Bee.setTransform(Sprite.TRANS_MIRROR);

                x -= 1;
                y =  y ;
            }else{
            x = random(screenW, screenW + (screenW / 4));
            y = random(MenuCanvas.addImg.getHeight() - GameScreen.AdsHeightDisplacement, screenH - bee.getHeight() - (MenuCanvas.addImg.getHeight()) + GameScreen.AdsHeightDisplacement);
    }
     }
    public void direction4() {
        // Moves up only until y reaches 0, then restarts below the bottom edge.
        if (y > 0) {
            Bee.setTransform(Sprite.TRANS_ROT270);

                x = x ;
                y -= 1;
            }else{
            x = random(0, screenW - bee.getHeight());
            y = random(screenH, screenH + (screenH / 5));
        }
    }

    /**
     * Uses a fresh Random on each call and returns st plus a remainder of end - st, so end must be
     * greater than st.
     */
    public int random(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        return st + (no % (end - st));
    }

    public int j = 0, width, height;

    void draw(Graphics g) {
        Bee.setFrame(n);
        Bee.setPosition(x, y);
        Bee.paint(g);
    }
}

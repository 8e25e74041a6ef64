/*
 * Shows a full-screen splash with a white progress bar, then hands over to the menu. The
 * constructor records the canvas size in Constants and loads and scales the shared images.
 * showNotify starts a Timer that runs a LoadingAnimation task every 200 ms. Each mypaint call
 * advances count and repaints the bar; once count passes MaxCount it cancels the timer and calls
 * StartMenuScreen.
 */
package Templet;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas {

    ApplicationMidlet AppMidlet;
    static Image HouseaddImg;// house ad, shown as banner when no ad came
    static Image iFScreen;// splash picture
    static Image back;// back button of the help, disclaimer and about screens
    Image BackGround;
    Timer LoadingTimer;
    int count = 0;
    int MaxCount = 10;
    int screenW;
    int screenH;

    public LoadingCanvas(ApplicationMidlet appMidlet) {
        this.setFullScreenMode(true);
        this.AppMidlet = appMidlet;
        // The size is stored in Constants as well as in this canvas's own fields.
        screenW = Constants.CANVAS_WIDTH = getWidth();
        screenH = Constants.CANVAS_HEIGHT = getHeight();
        try {
            HouseaddImg = Image.createImage("/res/house-ad.png");
            iFScreen = Image.createImage("/res/splash.png");
            // On a 176 x 220 screen this gives a 36 x 16 back button, since 176 * 0.2083 is about
            // 36.7 and 220 * 0.075 is 16.5, both truncated.
            back = scaleImage(Image.createImage("/res/back.png"), (int) (screenW * 0.20833333333333337), (int) (screenH * 0.075));
            BackGround = scaleImage(iFScreen, screenW, screenH);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    protected void paint(Graphics g) {
        g.drawImage(BackGround, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        // The outline covers the middle two thirds of the width at three quarters of the height
        // and is 6 px tall.
        g.drawRect(screenW / 6, screenH * 3 / 4, 2 * screenW / 3, 6);
        // Evaluated left to right, so on a 176 wide screen with count 4 the fill is 352 / 3 = 117,
        // then 117 * 4 / 10 = 46 px.
        g.fillRect(screenW / 6, screenH * 3 / 4, 2 * screenW / 3 * count / MaxCount, 6);
    }

    /**
     * Runs each time the canvas is shown; the null check in startTimer keeps a second showing from
     * adding a second timer.
     */
    protected void showNotify() {
        startTimer();
    }

    void startTimer() { // starts a timer
        if (LoadingTimer == null) {
            LoadingTimer = new Timer();
            LoadingTimer.schedule(new LoadingAnimation(this), 200, 200);
        }
    }

    void endTimer() {//stops a timer
        if (LoadingTimer != null) {
            LoadingTimer.cancel();
            // Clearing the field lets a later startTimer make a fresh Timer, since a cancelled
            // Timer cannot be scheduled again.
            LoadingTimer = null;
        }
    }

    /**
     * With MaxCount 10 the tenth call draws the bar full and the eleventh stops the timer and
     * opens the menu; count is never reset.
     */
    public void mypaint() {
        count++;
        if (count > MaxCount) {
            endTimer();
            AppMidlet.StartMenuScreen();
        } else {
            repaint();
            // Blocks until paint has run, so each step is drawn before the next tick.
            serviceRepaints();
        }
    }

    /*
     * scales an image to width x height, keeping its transparency
     */
    static Image scaleImage(Image src, int width, int height) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] srcRGB = new int[srcW * srcH];
        src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
        int[] rgb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Nearest-neighbour sampling: target column x reads source column x * srcW /
                // width, so when doubling a 10-wide image, target x 7 reads source x 3.
                rgb[y * width + x] = srcRGB[(y * srcH / height) * srcW + x * srcW / width];
            }
        }
        // Passing true keeps the alpha of the copied ARGB pixels.
        return Image.createRGBImage(rgb, width, height, true);
    }
}

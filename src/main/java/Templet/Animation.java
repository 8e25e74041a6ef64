/*
 * A timer task that repaints the canvas on each run, fills any empty ad slot with the house ad and
 * its URL, and calls getAdd on the 25th run and every 25 runs after that.
 */
package Templet;

import java.util.TimerTask;

class Animation extends TimerTask {

    MenuCanvas lc;
    int adscount = 1;

    public Animation(MenuCanvas lc) {
        this.lc = lc;
    }

    public void run() {

        lc.mypaint();

        if (lc.addImg == null) {
            lc.addImg = LoadingCanvas.HouseaddImg;
            lc.addURL = "http://www.devstudio.example/";
        }
        if (lc.addImg1 == null) {
            lc.addImg1 = LoadingCanvas.HouseaddImg;
            lc.addURL1 = "http://www.devstudio.example/";
        }
        if (adscount % 25 == 0) {
            lc.getAdd();
            adscount = 0;
        }

        adscount++;
    }

}

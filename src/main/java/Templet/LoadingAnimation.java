/*
 * A timer task that asks the loading canvas to repaint through mypaint.
 */
package Templet;

import java.util.TimerTask;

class LoadingAnimation extends TimerTask {
    LoadingCanvas lc;
    public LoadingAnimation(LoadingCanvas lc) {
super();
this.lc = lc;
}

    public void run() {

    lc.mypaint();
    }

}

/*
 * Timer task for WrapperAd: each tick advances count and redraws, and on the 30th tick, 15 seconds
 * in at a 500 ms period, it abandons the ad and cancels the timer.
 */
package Templet;

import java.util.TimerTask;

class WrapperAnimation extends TimerTask {

    WrapperAd lc;

    public WrapperAnimation(WrapperAd lc) {
        this.lc = lc;
    }

    public void run() {

        lc.count++;
        System.out.println("count = " + lc.count);
        if (lc.count >= 30) {
            if (lc.isOnStart) {
                lc.aMidlet.startMainApp();
            } else {
                lc.aMidlet.midpStop();
            }
            lc.endTimer();
        }
        lc.repaint();
        lc.serviceRepaints();
    }
}

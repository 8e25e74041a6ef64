/*
 * Stand-in for the ad library's request (the ad service is not rebuilt here):
 * it answers the listener from its own thread with a blank placeholder ad,
 * full screen for "true", a banner 50 high for "false", linking to this machine.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAddsData implements Runnable {

    AddsResponce listener;
    int width;
    int height;

    public GetAddsData(MIDlet midlet, String appId, int width, int height, AddsResponce listener, String store, String fullScreen) {
        this.listener = listener;
        this.width = width;
        this.height = "true".equals(fullScreen) ? height : 50;
    }

    public void getAdsBannerInThread() {
        new Thread(this).start();
    }

    public void run() {
        Vector ad = new Vector();
        ad.addElement(Image.createImage(width, height));
        ad.addElement("http://localhost/");
        listener.adsReceived(ad);
    }
}

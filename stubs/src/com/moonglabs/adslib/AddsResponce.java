/*
 * Stand-in for the ad library's listener (the ad service is not rebuilt here):
 * only what the game calls.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AddsResponce {

    /** element 0 is the ad Image, element 1 its link String */
    void adsReceived(Vector vector);

    void adsReceivedError(int i);
}

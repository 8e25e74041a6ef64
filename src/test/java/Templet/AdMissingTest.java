/*
 * Checks that the game still reaches the menu when the start ad fails or never answers, and that a
 * failing exit ad still ends the game.
 */
package Templet;

import org.junit.Test;

public class AdMissingTest {

    @Test
    public void missingAdGoesOnAtStartAndEndsAtExit() {
        ApplicationMidlet midlet = Phone.start();
        midlet.wrapperAd.adsReceivedError(0);
        Phone.await("the loading screen", () -> Phone.current() instanceof LoadingCanvas);
        MenuCanvas menu = midlet.MC;
        Phone.showing(menu);

        // an ad that never answers: after 30 ticks the start goes on
        WrapperAd silent = new WrapperAd();
        silent.aMidlet = midlet;
        // Starting at 27 leaves three ticks before the 30 that let the start go on.
        silent.count = 27;
        silent.startTimer();
        Phone.await("the loading screen", () -> Phone.current() instanceof LoadingCanvas);
        Phone.showing(menu);

        // Item 5 is Exit, which shows the exit ad.
        Phone.touch(menu, menu.getWidth() / 2, Phone.itemY(menu, 5));
        Phone.showing(menu.wrapperAd);
        menu.wrapperAd.adsReceivedError(0);
        Phone.await("the end", Phone::ended);
    }
}

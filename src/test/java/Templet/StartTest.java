/*
 * Follows the launch: the start ad appears with Click and Skip commands, and Skip leads through
 * the loading canvas to the menu.
 */
package Templet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest {

    @Test
    public void startAdThenSkipLeadsThroughLoadingToMenu() throws Exception {
        ApplicationMidlet midlet = Phone.start();
        WrapperAd ad = midlet.wrapperAd;
        Phone.showing(ad);
        // The ad arrives from another thread, so the test waits for its image before reading the
        // commands.
        Phone.await("the start ad", () -> ad.addImg != null);
        assertEquals("Click Skip", Phone.commands(ad));

        ad.commandAction(ad.Skip, ad);
        Phone.await("the loading screen", () -> Phone.current() instanceof LoadingCanvas);
        Phone.showing(midlet.MC);
    }
}

/*
 * Chooses Exit from the menu by keys and checks that the exit ad offers Click and Exit, and that
 * its Exit command ends the midlet.
 */
package Templet;

import org.junit.Test;

public class ExitTest {

    @Test
    public void menuExitShowsExitAdWhoseExitEndsTheGame() {
        MenuCanvas menu = Phone.menu();
        // Three UP presses move the selection to Exit before OK chooses it.
        menu.keyPressed(Constants.UP_KEY);
        menu.keyPressed(Constants.UP_KEY);
        menu.keyPressed(Constants.UP_KEY);
        menu.keyPressed(Constants.OK_KEY);
        WrapperAd ad = menu.wrapperAd;
        Phone.showing(ad);
        Phone.await("Click and Exit", () -> Phone.commands(ad).equals("Click Exit"));

        ad.commandAction(ad.exit, ad);
        Phone.await("the end", Phone::ended);
    }
}

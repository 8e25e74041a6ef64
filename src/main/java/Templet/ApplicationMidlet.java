/*
 * Entry point that builds the wrapper ad screen, the loading canvas, the menu canvas and the game
 * canvas when it is constructed, and stores itself in basket for static access. startApp shows the
 * wrapper ad first. startMainApp builds a new LoadingCanvas and shows it, and StartMenuScreen and
 * StartGameScreen switch the display to the prebuilt canvases.
 */
package Templet;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet {

    LoadingCanvas lc;
    WrapperAd wrapperAd;
    public static ApplicationMidlet basket;
    GameScreen GC;
    MenuCanvas MC;
    private String showAdd = "showadd";
    boolean isShowWrapper = false;
    boolean isLiveonOVI = false;
    static Hashtable configHashTable;

    public ApplicationMidlet() {
        basket = this;
        wrapperAd = new WrapperAd();
        lc = new LoadingCanvas(this);
        MC = new MenuCanvas(this);
        GC = new GameScreen(this);
    }

    protected void StartGameScreen() {
        Display.getDisplay(this).setCurrent(GC);
    }

    void StartMenuScreen() {
        Display.getDisplay(this).setCurrent(MC);
    }

    /**
     * A failing platformRequest is swallowed, so callers get no sign that the URL did not open.
     */
    public void iOpenUrl(String URL) {
        System.out.println("oepn URL" + URL);
        try {
            platformRequest(URL);
        } catch (Exception e) {
        }
    }

    /**
     * Calls destroyApp before notifyDestroyed so cleanup runs before the platform is told the
     * MIDlet has ended.
     */
    public void midpStop() {
        destroyApp(true);
        notifyDestroyed();
    }

    protected void pauseMainApp() {
    }

    protected void startMainApp() {

        lc = new LoadingCanvas(this);
        Display.getDisplay(this).setCurrent(lc);
    }

    public void constructorMainApp() {
    }

    public void startApp() {
        wrapperAd.AdsForm(basket, true);
        Display.getDisplay(this).setCurrent(wrapperAd);
    }

    protected void destroyApp(boolean unconditional) {
    }

    protected void pauseApp() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}

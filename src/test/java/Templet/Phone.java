package Templet;

import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.app.Headless;

/** The game as MicroEmulator runs it, headless, in this JVM (one a test class). */
class Phone {

    interface Check {
        boolean done() throws Exception;
    }

    static ApplicationMidlet start() {
        if (ApplicationMidlet.basket == null) {
            // The system class loader makes the MIDlet share the tests' classes, so basket is
            // visible here. Memory record stores keep nothing between runs.
            Headless.main(new String[] {"--appclassloader", "system", "--rms", "memory", "Templet.ApplicationMidlet"});
        }
        return ApplicationMidlet.basket;
    }

    static boolean skipped;

    /** starts the game and skips the start ad once, then waits for the menu */
    static MenuCanvas menu() {
        ApplicationMidlet midlet = start();
        // The start ad shows only once per run, so it is skipped once and later calls only wait
        // for the menu.
        if (!skipped) {
            await("the start ad", () -> midlet.wrapperAd.Skip != null);
            midlet.wrapperAd.commandAction(midlet.wrapperAd.Skip, midlet.wrapperAd);
            skipped = true;
        }
        showing(midlet.MC);
        return midlet.MC;
    }

    /** y of the middle of the menu's item (1 Start to 5 Exit) */
    static int itemY(MenuCanvas menu, int item) {
        // For example, start 60, height 30 and gap 10 put item 3 at 60 + 2*40 + 15 = 155.
        return menu.StartPosYMenuItem + (item - 1) * (menu.OneMenuHight + menu.MenuGap) + menu.OneMenuHight / 2;
    }

    static void touch(MenuCanvas menu, int x, int y) {
        menu.pointerPressed(x, y);
        menu.pointerReleased(x, y);
    }

    static final List<String> opened = new ArrayList<>();

    /** from now on records, from empty, each URL the game asks the phone to open */
    static void recordURLs() {
        opened.clear();
        MicroEmulator phone = MIDletBridge.getMicroEmulator();
        // Wraps only once, so repeated calls do not stack proxies, while opened is still emptied
        // each time.
        if (!Proxy.isProxyClass(phone.getClass())) {
            MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(Phone.class.getClassLoader(),
                    new Class<?>[] {MicroEmulator.class}, (proxy, method, args) -> {
                        if (method.getName().equals("platformRequest")) {
                            opened.add((String) args[0]);
                        }
                        // Every call still reaches the real emulator.
                        return method.invoke(phone, args);
                    }));
        }
    }

    /** waits until the screen changes asked for so far have been made */
    static void settled() {
        AtomicBoolean done = new AtomicBoolean();
        // callSerially runs after the events already queued, so done means they were handled.
        Display.getDisplay(ApplicationMidlet.basket).callSerially(() -> done.set(true));
        await("the phone's events", done::get);
    }

    static Displayable current() {
        return Display.getDisplay(ApplicationMidlet.basket).getCurrent();
    }

    static void showing(Displayable screen) {
        await("showing " + screen, () -> current() == screen);
    }

    static boolean ended() {
        // Once the game exits, the current MIDlet is no longer basket.
        return MIDletBridge.getCurrentMIDlet() != ApplicationMidlet.basket;
    }

    static void await(String what, Check check) {
        await(what, 10000, check);
    }

    static void await(String what, long millis, Check check) {
        long end = System.currentTimeMillis() + millis;
        try {
            while (!check.done()) {
                if (System.currentTimeMillis() > end) {
                    // fail throws an AssertionError, which is not an Exception, so it leaves the
                    // catch below unwrapped.
                    fail("timed out waiting for " + what);
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // Exceptions from the check or from sleep become test failures.
            throw new AssertionError(e);
        }
    }

    /** labels of the commands on a screen, as its soft keys show them */
    static String commands(Displayable screen) throws Exception {
        // getCommands is not public, so it is reached by reflection.
        Method get = Displayable.class.getDeclaredMethod("getCommands");
        get.setAccessible(true);
        StringBuilder labels = new StringBuilder();
        for (Object c : (Vector) get.invoke(screen)) {
            labels.append(labels.length() == 0 ? "" : " ").append(((Command) c).getLabel());
        }
        return labels.toString();
    }
}

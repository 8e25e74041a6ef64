/*
 * Drives the menu by keys and touches. It checks that the selection wraps, that items 2 to 4 open
 * their screens and back returns, that HelpScreen's and GameScreen's getTextRows wrap text at the
 * width and at line marks, and that touches outside the items do nothing. It also checks that each
 * banner opens its own URL, that the about screen's selection cycles, that a received ad or an ad
 * error swaps the banner images, and that a changed screen size blocks input until the starting
 * size returns.
 */
package Templet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class MenuTest {

    MenuCanvas menu;
    int w;
    int h;

    @Before
    public void toMenu() {
        menu = Phone.menu();
        w = menu.getWidth();
        h = menu.getHeight();
    }

    void keys(int... keyCodes) {
        for (int keyCode : keyCodes) {
            menu.keyPressed(keyCode);
        }
    }

    @Test
    public void keysAndTouchesOpenEachScreenAndBackReturns() {
        // From 1, UP goes to 0, a second UP wraps to 6, and DOWN wraps back to 0.
        menu.selectedMenu = 1;
        keys(Constants.UP_KEY);
        assertEquals(0, menu.selectedMenu);
        keys(Constants.UP_KEY);
        assertEquals(6, menu.selectedMenu);
        keys(Constants.DOWN_KEY);
        assertEquals(0, menu.selectedMenu);

        // Items 2, 3 and 4 open the disclaimer, help and about screens in that order.
        int[] screens = {menu.DScreen, menu.HScreen, menu.AScreen};
        // One DOWN moves from 0 to Start (1), and each pass adds one more, so the key selection
        // always matches the item touched next.
        keys(Constants.DOWN_KEY);
        for (int item = 2; item <= 4; item++) {
            keys(Constants.DOWN_KEY, Constants.OK_KEY);
            assertEquals(screens[item - 2], menu.Currentscreen);
            keys(Constants.RIGHT_SOFT_KEY);
            assertEquals(menu.MScreen, menu.Currentscreen);

            Phone.touch(menu, w / 2, Phone.itemY(menu, item));
            assertEquals(screens[item - 2], menu.Currentscreen);
            // The bottom-right corner is the back button on each of these screens.
            Phone.touch(menu, w - 2, h - 2);
            assertEquals(menu.MScreen, menu.Currentscreen);
        }

        // Item 1 starts the game, and its right soft key returns to the menu.
        Phone.touch(menu, w / 2, Phone.itemY(menu, 1));
        GameScreen game = ApplicationMidlet.basket.GC;
        Phone.showing(game);
        game.keyPressed(Constants.RIGHT_SOFT_KEY);
        Phone.showing(menu);
    }

    interface TextRows {
        String[] of(String text, Font font, int width);
    }

    /** rows that fit the screen's width and read the text, a space (drawn or not) between them */
    void assertRowsFit(String[] rows, Font font, String text) {
        // Trimming each row and joining with single spaces must rebuild the text, so no word is
        // lost, doubled or reordered.
        assertTrue(rows.length > 1);
        for (int i = 0; i < rows.length; i++) {
            assertTrue(rows[i], font.stringWidth(rows[i]) <= w);
            rows[i] = rows[i].trim();
        }
        assertEquals(text, String.join(" ", rows));
    }

    @Test
    public void textRowsBreakAtScreenWidthAndAtMarks() throws Exception {
        Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        String help = new HelpScreen(menu).HelpText;
        // The help text breaks at every numbered step regardless of width, which a width of 1000
        // shows, since nothing wraps there.
        String[] lines = {"How to use application:",
            "1. Launch application by clicking the app icon.",
            "2. Select Start Game to begin.",
            "3. Crush the other fruits and save watermelon.",
            "4. Play and Enjoy."};
        // the row after a forced break starts empty, so the third fits the width it counts
        int narrow = font.stringWidth("2. Select Start Game to begi n.");
        // the help screen's own copy and the game screen's
        for (TextRows copy : new TextRows[] {HelpScreen::getTextRows, GameScreen::getTextRows}) {
            assertArrayEquals(lines, copy.of(help, font, 1000));
            assertRowsFit(copy.of(help, font, w), font, String.join(" ", lines));
            assertTrue(Arrays.asList(copy.of(help, font, narrow)).contains(lines[2]));
        }

        String disclaimer = new DisclamerScreen(menu).DisclaimerText;
        // The disclaimer is wrapped only by HelpScreen's copy.
        assertRowsFit(HelpScreen.getTextRows(disclaimer, font, w), font, disclaimer);
    }

    @Test
    public void touchesBesideTheItemsChooseNothing() {
        Phone.recordURLs();
        // One pixel above the first item and one pixel below the lower half of item 5, so both
        // touches fall outside every item.
        Phone.touch(menu, w / 2, menu.StartPosYMenuItem - 1);
        Phone.touch(menu, w / 2, Phone.itemY(menu, 5) + menu.OneMenuHight / 2 + 1);
        // After the queued events run, the menu is still shown, no screen has opened and no URL
        // has been requested.
        Phone.settled();
        assertSame(menu, Phone.current());
        assertEquals(menu.MScreen, menu.Currentscreen);
        assertEquals(Arrays.asList(), Phone.opened);
    }

    @Test
    public void helpAndDisclaimerBannersOpenTheirOwnAds() {
        Phone.recordURLs();
        // Distinct URLs show which banner answered; the touches hit the top banner at y 10 and the
        // bottom one 10 px above the bottom edge.
        MenuCanvas.addURL = "http://localhost/top";
        MenuCanvas.addURL1 = "http://localhost/bottom";
        for (int item = 2; item <= 3; item++) {
            Phone.touch(menu, w / 2, Phone.itemY(menu, item));
            Phone.touch(menu, w / 2, 10);
            Phone.touch(menu, 10, h - 10);
            Phone.touch(menu, w - 2, h - 2);
        }
        // Both the help and the disclaimer screens must open the top URL and then the bottom one,
        // four requests in all.
        assertEquals(Arrays.asList(MenuCanvas.addURL, MenuCanvas.addURL1, MenuCanvas.addURL, MenuCanvas.addURL1), Phone.opened);
    }

    @Test
    public void aboutMovesBetweenBannersAndPrivacyLink() throws Exception {
        // APage is private, so it is read by reflection.
        Field page = MenuCanvas.class.getDeclaredField("APage");
        page.setAccessible(true);
        Aboutscreen about = (Aboutscreen) page.get(menu);
        Phone.touch(menu, w / 2, Phone.itemY(menu, 4));
        assertEquals(menu.AScreen, menu.Currentscreen);

        // A touch 3 px above the bottom banner selects item 1; keys then cycle the selection 1, 2,
        // 0 going down and 0, 2, 1 going up.
        Phone.touch(menu, w / 2, h - MenuCanvas.addImg.getHeight() - 3);
        assertEquals(1, about.SelectedItem);
        keys(Constants.DOWN_KEY);
        assertEquals(2, about.SelectedItem);
        keys(Constants.DOWN_KEY);
        assertEquals(0, about.SelectedItem);
        keys(Constants.UP_KEY);
        assertEquals(2, about.SelectedItem);
        keys(Constants.UP_KEY);
        assertEquals(1, about.SelectedItem);
        keys(Constants.RIGHT_SOFT_KEY);
        assertEquals(menu.MScreen, menu.Currentscreen);
    }

    @Test
    public void adReplacesBothBannersAndErrorPutsHouseAdBack() {
        // Element 0 is the banner image and element 1 its link, the order adsReceived reads.
        Image banner = Image.createImage(w, 50);
        Vector ad = new Vector();
        ad.addElement(banner);
        ad.addElement("http://localhost/banner");
        menu.adsReceived(ad);
        assertSame(banner, MenuCanvas.addImg);
        assertSame(banner, MenuCanvas.addImg1);
        assertEquals("http://localhost/banner", MenuCanvas.addURL);
        assertEquals("http://localhost/banner", MenuCanvas.addURL1);

        // An error puts the house ad back into both banners.
        menu.adsReceivedError(0);
        assertSame(LoadingCanvas.HouseaddImg, MenuCanvas.addImg);
        assertSame(LoadingCanvas.HouseaddImg, MenuCanvas.addImg1);

        // A received ad without an image is handled like an error.
        ad.setElementAt(null, 0);
        menu.adsReceived(ad);
        assertSame(LoadingCanvas.HouseaddImg, MenuCanvas.addImg);
        assertSame(LoadingCanvas.HouseaddImg, MenuCanvas.addImg1);
    }

    @Test
    public void otherSizeIsNotSupportedUntilTheStartingSizeComesBack() {
        menu.selectedMenu = 1;
        // Any size other than the starting one clears screen_size, and the DOWN key then leaves
        // the selection at 1.
        menu.sizeChanged(w + 64, h + 100);
        assertFalse(MenuCanvas.screen_size);
        keys(Constants.DOWN_KEY);
        assertEquals(1, menu.selectedMenu);
        menu.sizeChanged(w, h);
        assertTrue(MenuCanvas.screen_size);
        keys(Constants.DOWN_KEY);
        assertEquals(2, menu.selectedMenu);

        GameScreen game = ApplicationMidlet.basket.GC;
        game.sizeChanged(w + 64, h + 100);
        assertFalse(game.screen_size);
        // While the size is off, a press does not set ok; once the starting size is back, it does.
        game.pointerPressed(w / 2, h / 2);
        assertFalse(game.ok);
        game.sizeChanged(w, h);
        assertTrue(game.screen_size);
        game.pointerPressed(w / 2, h / 2);
        assertTrue(game.ok);
        // Resetting ok leaves the game as the other tests expect it.
        game.ok = false;
    }
}

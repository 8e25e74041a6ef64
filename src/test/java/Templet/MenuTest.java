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
        menu.selectedMenu = 1;
        keys(Constants.UP_KEY);
        assertEquals(0, menu.selectedMenu);
        keys(Constants.UP_KEY);
        assertEquals(6, menu.selectedMenu);
        keys(Constants.DOWN_KEY);
        assertEquals(0, menu.selectedMenu);

        int[] screens = {menu.DScreen, menu.HScreen, menu.AScreen};
        keys(Constants.DOWN_KEY);
        for (int item = 2; item <= 4; item++) {
            keys(Constants.DOWN_KEY, Constants.OK_KEY);
            assertEquals(screens[item - 2], menu.Currentscreen);
            keys(Constants.RIGHT_SOFT_KEY);
            assertEquals(menu.MScreen, menu.Currentscreen);

            Phone.touch(menu, w / 2, Phone.itemY(menu, item));
            assertEquals(screens[item - 2], menu.Currentscreen);
            Phone.touch(menu, w - 2, h - 2);
            assertEquals(menu.MScreen, menu.Currentscreen);
        }

        Phone.touch(menu, w / 2, Phone.itemY(menu, 1));
        GameScreen game = ApplicationMidlet.basket.GC;
        Phone.showing(game);
        game.keyPressed(Constants.RIGHT_SOFT_KEY);
        Phone.showing(menu);
    }

    @Test
    public void textRowsBreakAtScreenWidthAndAtMarks() throws Exception {
        Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        String help = new HelpScreen(menu).HelpText;
        String[] rows = HelpScreen.getTextRows(help, font, 1000);
        assertArrayEquals(new String[] {"How to use application:",
            "1. Launch application by clicking the app icon.",
            "2. Select Start Game to begin.",
            "3. Crush the other fruits and save watermelon."}, Arrays.copyOf(rows, 4));

        String disclaimer = new DisclamerScreen(menu).DisclaimerText;
        rows = HelpScreen.getTextRows(disclaimer, font, w);
        assertTrue(rows.length > 1);
        for (String row : rows) {
            assertTrue(row, font.stringWidth(row) <= w);
        }
        assertEquals(disclaimer, String.join(" ", rows));
    }

    @Test
    public void aboutMovesBetweenBannersAndPrivacyLink() throws Exception {
        Field page = MenuCanvas.class.getDeclaredField("APage");
        page.setAccessible(true);
        Aboutscreen about = (Aboutscreen) page.get(menu);
        Phone.touch(menu, w / 2, Phone.itemY(menu, 4));
        assertEquals(menu.AScreen, menu.Currentscreen);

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
        Image banner = Image.createImage(w, 50);
        Vector ad = new Vector();
        ad.addElement(banner);
        ad.addElement("http://localhost/banner");
        menu.adsReceived(ad);
        assertSame(banner, MenuCanvas.addImg);
        assertSame(banner, MenuCanvas.addImg1);
        assertEquals("http://localhost/banner", MenuCanvas.addURL);
        assertEquals("http://localhost/banner", MenuCanvas.addURL1);

        menu.adsReceivedError(0);
        assertSame(LoadingCanvas.HouseaddImg, MenuCanvas.addImg);
        assertSame(LoadingCanvas.HouseaddImg, MenuCanvas.addImg1);

        ad.setElementAt(null, 0);
        menu.adsReceived(ad);
        assertSame(LoadingCanvas.HouseaddImg, MenuCanvas.addImg);
        assertSame(LoadingCanvas.HouseaddImg, MenuCanvas.addImg1);
    }

    @Test
    public void otherSizeIsNotSupportedUntilTheStartingSizeComesBack() {
        menu.selectedMenu = 1;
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
        game.pointerPressed(w / 2, h / 2);
        assertFalse(game.ok);
        game.sizeChanged(w, h);
        assertTrue(game.screen_size);
        game.pointerPressed(w / 2, h / 2);
        assertTrue(game.ok);
        game.ok = false;
    }
}

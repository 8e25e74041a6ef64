/*
 * Shows the about page: four centred text lines below the top ad strip, a privacy-policy link just
 * above the bottom ad strip, a yellow or white underline marking the current selection, and a back
 * image in the bottom-right corner. The selection runs from 0 (top ad) through 1 (link) to MaxItem
 * + 1 (bottom ad). Up and down keys wrap within bounds fixed once in the constructor. OK opens the
 * URL for the selection through the midlet's platformRequest, and the right soft key or a tap on
 * the back image sets GC.Currentscreen to GC.MScreen. A touch press picks the selection from y and
 * a release fires OK, and every key and touch handler does nothing unless GC.screen_size is true.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {

    public MenuCanvas GC;
    int screenH, screenW;
    Font Aboutfont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);;
    /**
     * Starts at 1 so the link is highlighted first.
     */
    int SelectedItem = 1;
    int MaxItem = 1;
    int selectedMenuMinValue, selectedMenuMaxValue;
    /**
     * Entries 0 and 1 decide whether the top and bottom ad slots join the selection range.
     */
    boolean isAsdOn[] = {true, true};

    public Aboutscreen(MenuCanvas GC) {
        this.GC = GC;
        screenW = GC.screenW2;
        screenH = GC.screenH2;
        selectedMenuMinMaxValue();
    }

    /**
     * With both flags true the range is 0..2, so all three items can be reached; with both false
     * it is 1..1 and only the link can be selected.
     */
    void selectedMenuMinMaxValue() {
        if (isAsdOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAsdOn[1]) {
            selectedMenuMaxValue = MaxItem + 1;
        } else {
            selectedMenuMaxValue = MaxItem;
        }
    }

    void draw(Graphics g) {

        g.setColor(255, 255, 255);
        g.setFont(Aboutfont);
        // Line n is drawn at y = top ad height + 5 + n * (font height + 1); with a 50 px ad and a
        // 12 px font that gives 55, 68, 81 and 94.
        g.drawString("Fruit Crusher", screenW / 2, GC.addImg.getHeight() + 5, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Version: 1.0.0", screenW / 2, GC.addImg.getHeight() + 5 + 1 * (Aboutfont.getHeight() + 1), Graphics.TOP | Graphics.HCENTER);
        g.drawString("Developed By:", screenW / 2, GC.addImg.getHeight() + 5 + 2 * (Aboutfont.getHeight() + 1), Graphics.TOP | Graphics.HCENTER);
        g.drawString("Dev Studio", screenW / 2, GC.addImg.getHeight() + 5 + 3 * (Aboutfont.getHeight() + 1), Graphics.TOP | Graphics.HCENTER);
        drawHyperLink(g);
        drawAdd(g);
        drawBack(g);
    }

    private void drawHyperLink(Graphics g) {
        g.setColor(255, 255, 255);
        // The link sits one font height plus 5 px above the bottom ad, moved by
        // AdsHeightDisplacement, and calculateSelectionitem uses the same band for hits.
        g.drawString("Read Privacy policy", screenW / 2, screenH - GC.addImg.getHeight() - (Aboutfont.getHeight() + 5) + GC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER);
    }

    private void drawAdd(Graphics g) {
        try {
            // The else branch underlines the link in whatever colour is still set, which is white
            // from drawHyperLink.
            if (GC.addImg != null && SelectedItem == 0) {
                g.setColor(246, 234, 46);
                g.fillRect(0, GC.addImg.getHeight() - GC.AdsHeightDisplacement, screenW, 2);
            } else if (GC.addImg1 != null && SelectedItem == MaxItem + 1) {
                g.setColor(246, 234, 46);
                g.fillRect(0, screenH - GC.addImg.getHeight() - 2 + GC.AdsHeightDisplacement, screenW, 2);
            } else {
                g.fillRect(screenW / 2 - Aboutfont.stringWidth("Read Privacy policy") / 2, screenH - GC.addImg.getHeight() - 5 + GC.AdsHeightDisplacement, Aboutfont.stringWidth("Read Privacy policy"), 2);
            }
        } catch (Exception e) {
        }
    }

    void drawBack(Graphics g) {
        g.drawImage(GC.back, screenW - GC.back.getWidth(), screenH - GC.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    void loadImage() {
    }

    protected void keyPressed(int keyCode) {
        if (GC.screen_size) {

            switch (keyCode) {
                case Constants.UP_KEY:
                    HandleUp();
                    break;
                case Constants.DOWN_KEY:
                    HandleDown();
                    break;
                case Constants.LEFT_SOFT_KEY:
                    HandleLeft();
                    break;
                case Constants.RIGHT_SOFT_KEY:
                    HandleRight();
                    break;
                case Constants.OK_KEY:
                    HandelOKKey();
                    break;
            }
        }
    }

    /**
     * Wraps below the minimum to the maximum; with both ads on, 0 becomes -1 and then 2.
     */
    private void HandleUp() {
        SelectedItem--;
        if (SelectedItem < selectedMenuMinValue) {
            SelectedItem = selectedMenuMaxValue;
        }
    }

    private void HandleDown() {

        SelectedItem++;
        if (SelectedItem > selectedMenuMaxValue) {

            SelectedItem = selectedMenuMinValue;
        }
    }

    /**
     * Selection 0 opens GC.addURL, 1 opens the privacy link and MaxItem + 1 opens GC.addURL1; any
     * failure is only printed.
     */
    private void HandelOKKey() {
        if (GC.screen_size) {
            if (SelectedItem == 0) {

                try {
                    GC.AppMidlet.platformRequest(GC.addURL);
                } catch (Exception ee) {
                    System.out.println("Add");
                }

            } else if (SelectedItem == 1) {
                try {
                    GC.AppMidlet.platformRequest(Constants.HyperLink);
                } catch (Exception ee) {
                    System.out.println("Add");
                }

            } else if (SelectedItem == MaxItem + 1) {
                try {
                    GC.AppMidlet.platformRequest(GC.addURL1);
                } catch (Exception ee) {
                    System.out.println("Add");
                }

            }
        }
    }

    private void HandleLeft() {
    }

    private void HandleRight() {

        GC.Currentscreen = GC.MScreen;
    }

    /**
     * x is ignored. A y inside the top ad height selects 0, a y inside the bottom ad height
     * selects 2, and a y in the band one font height plus 5 px above the bottom ad selects 1. Any
     * other y leaves the selection as it was.
     */
    void calculateSelectionitem(int x, int y) {
        if (GC.screen_size) {

            if (y < GC.addImg.getHeight()) {
                System.out.println("Top ADS");
                SelectedItem = 0;

            } else if (y >= (screenH - GC.addImg.getHeight())) {
                System.out.println("Bottum ADS");
                SelectedItem = 2;
            } else if (y >= (screenH - GC.addImg.getHeight() - (Aboutfont.getHeight() + 5)) && (y < screenH - GC.addImg.getHeight())) {
                System.out.println("HyperLink");
                SelectedItem = 1;
            }
        }
    }

    protected void pointerPressed(int x, int y) {
        if (GC.screen_size) {

            calculateSelectionitem(x, y);

        }

    }

    /**
     * Regions are tested in order: the bottom ad strip outside the back-image corner, then the
     * link band, then the top ad. Each of these sends OK, which acts on the selection set by the
     * press. A tap in the back-image corner is tested last and returns to the menu.
     */
    protected void pointerReleased(int x, int y) {
        if (GC.screen_size) {

            if ((x > 0 && x < screenW && y > (screenH - GC.addImg.getHeight()) && y < (screenH - LoadingCanvas.back.getHeight()))
                    || (x > 0 && x < (screenW - LoadingCanvas.back.getWidth()) && y > (screenH - GC.addImg.getHeight()) && y < screenH)) {

                keyPressed(Constants.OK_KEY);
            } else if (y >= (screenH - GC.addImg.getHeight() - (Aboutfont.getHeight() + 5)) && y < (screenH - GC.addImg.getHeight())) {
                keyPressed(Constants.OK_KEY);
            } else if (x > 0 && x < screenW && y > 0 && y < GC.addImg.getHeight()) {
                keyPressed(Constants.OK_KEY);
            } else if (x > (screenW - GC.back.getWidth()) && y > (screenH - GC.back.getHeight())) {
                GC.Currentscreen = GC.MScreen;
            }
        }
    }

    protected void pointerDragged(int x, int y) {
    }

}

/*
 * Shows a fixed disclaimer wrapped to screen width by HelpScreen.getTextRows, with a back image in
 * the bottom-right corner. On screens under 240 px tall the text is clipped between the two ad
 * strips and moves up 5 px per frame, starting again from the bottom once its last line clears the
 * lower strip; taller screens draw it once from the top. A press records whether it hit the top
 * ad, and OK then opens the top or bottom ad URL. The right soft key or a tap on the back image
 * sets GC.Currentscreen to GC.MScreen, and key and touch handling do nothing unless GC.screen_size
 * is true.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class DisclamerScreen {

    public MenuCanvas GC;
    int screenH, screenW;
    int Disclaimerj;
    int Disclaimery;
    String DisclaimerText = "This app is for fun and entertainment purpose only. The results are for entertainment purposes only, and as such, they come with no guarantee of accuracy or usability of the information and advice contained within.";
    String Disclaimerarray[];
    /**
     * Scroll offset subtracted from the text's starting y; it starts at AdsHeightDisplacement and
     * grows by 5 each frame on small screens.
     */
    int ReduceHieghtBy = 0;
    boolean isTopAd = false;// the last touch was on the top ad
    Font DisclaimerFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    public DisclamerScreen(MenuCanvas GC) {
        this.GC = GC;
        screenH = GC.getHeight();
        screenW = GC.getWidth();
        ReduceHieghtBy = GC.AdsHeightDisplacement;
    }

    void draw(Graphics g) {
        // Size is read again on every frame, so the wrap and clip follow the current canvas
        // dimensions.
        this.screenH = GC.getHeight();
        this.screenW = GC.getWidth();
        g.setColor(255, 255, 255);
        drawBack(g);

        Disclaimerarray = HelpScreen.getTextRows(DisclaimerText, DisclaimerFont, screenW);
        if (screenH < 240) {
            // small screens: the text scrolls up each frame and restarts from below once it has passed
            Disclaimery = GC.addImg.getHeight() + 5 - ReduceHieghtBy;
            Disclaimerj = 0;
            g.setFont(DisclaimerFont);
            // The clip covers the band between the strips: height = screenH - 2 * ad height - 10.
            g.setClip(0, GC.addImg.getHeight() + 5, screenW, screenH - (GC.addImg.getHeight() * 2) - 10);
            while (Disclaimerj < Disclaimerarray.length) {
                g.drawString(Disclaimerarray[Disclaimerj], 2, Disclaimery, 0);

                Disclaimery += DisclaimerFont.getHeight();
                Disclaimerj++;
            }
            // While the text still reaches past the bottom strip the offset grows, so the next
            // frame draws everything 5 px higher.
            if (Disclaimery + DisclaimerFont.getHeight() > screenH - GC.addImg.getHeight()) {
                ReduceHieghtBy += 5;
            }
            if ((Disclaimery + DisclaimerFont.getHeight()) < (screenH - GC.addImg.getHeight())) {
                // This resets the start y to screenH - ad height - 5, just above the bottom strip.
                // With screenH 220 and a 40 px ad the offset becomes -130 and the start y becomes
                // 45 + 130 = 175.
                ReduceHieghtBy = -screenH + 2 * (GC.addImg.getHeight() + 5);

            }
            // Restores the full-screen clip so later drawing in the same frame is not cut to the
            // text band.
            g.setClip(0, 0, screenW, screenH);
        } else {
            Disclaimery = GC.addImg.getHeight() + 5;
            Disclaimerj = 0;
            g.setFont(DisclaimerFont);
            while (Disclaimerj < Disclaimerarray.length) {
                g.drawString(Disclaimerarray[Disclaimerj], 2, Disclaimery, 0);
                Disclaimery += DisclaimerFont.getHeight();
                Disclaimerj++;
            }

        }
    }

    private void drawAdd(Graphics g) {
        try {
            if (GC.addImg != null) {
                g.setColor(246, 234, 46);
                g.fillRect(0, GC.addImg.getHeight() - GC.AdsHeightDisplacement, screenW, 2);
            }
            if (GC.addImg1 != null) {
                g.setColor(246, 234, 46);
                g.fillRect(0, screenH - GC.addImg.getHeight() + GC.AdsHeightDisplacement - 2, screenW, 2);
            }
        } catch (Exception e) {
        }
    }

    void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    void loadImage() {
    }

    protected void keyPressed(int keyCode) {
        if(GC.screen_size)
        {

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

    private void HandleUp() {
    }

    private void HandleDown() {
    }

    /**
     * With no touch recorded, isTopAd is false and the bottom ad URL opens.
     */
    private void HandelOKKey() {
        {
            try {
                GC.AppMidlet.platformRequest(isTopAd ? GC.addURL : GC.addURL1);
            } catch (Exception ee) {
                System.out.println("Add");
            }

        }
    }

    private void HandleLeft() {
    }

    private void HandleRight() {

        GC.Currentscreen = GC.MScreen;
    }

    void calculateSelectionitem(int x, int y) {
        // Reset on every press, so any touch outside the top strip points OK at the bottom ad.
        isTopAd = y < GC.addImg.getHeight();
        if (isTopAd) {
            System.out.println("Top ADS");

        } else if (y >= (screenH - GC.addImg.getHeight())) {
            System.out.println("Bottum ADS");
        }
    }

    protected void pointerPressed(int x, int y) {
        if(GC.screen_size)
        {

        calculateSelectionitem(x, y);
        }
    }

    protected void pointerReleased(int x, int y) {
        if(GC.screen_size)
        {

        // The back-image corner inside the bottom strip is left out of the first test, so it
        // reaches the last branch and returns to the menu.
        if ((x > 0 && x < screenW && y > (screenH - GC.addImg.getHeight()) && y < (screenH - LoadingCanvas.back.getHeight()))
                || (x > 0 && x < (screenW - LoadingCanvas.back.getWidth()) && y > (screenH - GC.addImg.getHeight()) && y < screenH)) {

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

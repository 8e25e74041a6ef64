/*
 * Shows the help text between the top and bottom ad banners, rewrapping it with getTextRows to the
 * current width on every draw. On screens shorter than 240 pixels the rows scroll up inside a clip
 * by 5 pixels per draw and restart from the bottom once the last row is in view; taller screens
 * draw them fixed. Input acts only while GC.screen_size is set: a press records which banner was
 * hit, a release on a banner sends the OK key that opens that banner's URL, and the right soft key
 * or the back-image corner returns GC to its main screen.
 */
package Templet;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class HelpScreen {
    public MenuCanvas GC;
    int screenH, screenW;
    int Helpj, Helpy;
    /**
     * Scroll offset in pixels subtracted from the text's top on small screens.
     */
    int ReduceHieghtBy = 0;
    boolean isTopAd = false;// the last touch was on the top ad
    /**
     * A "!" right after a space ends the current row in getTextRows, and the "!" itself is
     * dropped.
     */
    String HelpText = "How to use application : !1. Launch application by clicking the app ico n. ! 2. Select Start Game to begi n. ! 3. Crush the other fruits and save  watermelon. ! 4. Play and  Enjoy. !";
    String Helparray[];
    Font HelpFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);


    public HelpScreen(MenuCanvas GC) {
        super();
        this.GC = GC;
        screenH = GC.getHeight();
        screenW = GC.getWidth();



    }



    void draw(Graphics g) {
        // Sizes are read again on every draw, replacing the constructor's values.
        screenH = GC.screenH2;
        screenW = GC.screenW2;
        g.setColor(255, 255, 255);
        Helparray = getTextRows(HelpText, HelpFont, screenW);

        if (screenH < 240) {
            Helpy = GC.addImg.getHeight() + 5 - ReduceHieghtBy;

            Helpj = 0;
            g.setFont(HelpFont);

            // Limits drawing to the band between the two banners, five pixels inside each.
            g.setClip(0, GC.addImg.getHeight() + 5, screenW, (screenH) - (2 * GC.addImg.getHeight()) - 10);
            while (Helpj < (Helparray.length)) {
                g.drawString(Helparray[Helpj], 2, Helpy, 0);
                Helpy += HelpFont.getHeight();
                Helpj += 1;
            }
            // The last row still reaches past the bottom banner, so the next draw moves the text
            // up 5 pixels.
            if ((Helpy + HelpFont.getHeight()) > (screenH ) - GC.addImg.getHeight()) {
                ReduceHieghtBy += 5;
            }
            if ((Helpy + HelpFont.getHeight()) < (screenH ) - GC.addImg.getHeight()) {
                // Once the end is in view the offset restarts so that the first row begins at the
                // bottom of the clip; e.g. screenH 220 and a 30-pixel ad give -150, so Helpy
                // starts at 35 + 150 = 185.
                ReduceHieghtBy = (-screenH) + 2 * (GC.addImg.getHeight() + 5);
            }
            // Restores the full-screen clip so the banner rules and back image drawn next are not
            // cut off.
            g.setClip(0, 0, screenW, screenH);
        } else {
            Helpy = GC.addImg.getHeight() + 5;
            Helpj = 0;
            g.setFont(HelpFont);
            while (Helpj < (Helparray.length)) {
                g.drawString(Helparray[Helpj], 2, Helpy, 0);
                Helpy += HelpFont.getHeight();
                Helpj += 1;
            }
        }

        drawAdd(g);
        drawBack(g);
    }

    /**
     * Draws 2-pixel yellow rules under the top banner and above the bottom one, shifted by
     * GC.AdsHeightDisplacement; any exception is ignored so drawing goes on.
     */
    private void drawAdd(Graphics g) {
        try {
            if (GC.addImg != null) {
                g.setColor(246, 234, 46);
                g.fillRect(0, GC.addImg.getHeight() - GC.AdsHeightDisplacement, screenW, 2);
            }
            if (GC.addImg1 != null) {
                g.setColor(246, 234, 46);
                g.fillRect(0, (screenH - GC.addImg1.getHeight() - 2) + GC.AdsHeightDisplacement, screenW, 2);
            }

        } catch (Exception e) {
        }
    }
    void drawBack(Graphics g) {
        // Anchors the back image in the bottom-right corner, the area pointerReleased treats as
        // the back button.
        g.drawImage(LoadingCanvas.back, (screenW - LoadingCanvas.back.getWidth()), (screenH - LoadingCanvas.back.getHeight()), Graphics.TOP | Graphics.LEFT);
    }

    void loadImage() {
    }

    /**
     * pointerReleased also reaches the OK case through this method.
     */
    protected void keyPressed(int keyCode) {
        if (GC.screen_size) {
            switch (keyCode) {
                case Constants.LEFT_SOFT_KEY:
                    HandleLeft();
                    break;
                case Constants.RIGHT_SOFT_KEY:
                    HandleRight();
                    break;
                case Constants.UP_KEY:
                    HandleUp();
                    break;
                case Constants.DOWN_KEY:
                    HandleDown();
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

    private void HandelOKKey() {
        try {
            // isTopAd starts false and only a pointer press sets it, so an OK key with no prior
            // touch opens GC.addURL1.
            GC.AppMidlet.platformRequest(isTopAd ? GC.addURL : GC.addURL1);
        } catch (Exception ee) {
            System.out.println("Add");
        }
    }

    private void HandleLeft() {
    }

    private void HandleRight() {
        // Changing GC.Currentscreen is the whole navigation step.
        GC.Currentscreen = GC.MScreen;
    }

    void calculateSelectionitem(int x, int y) {
        if (GC.screen_size) {
            // A touch above the top banner's lower edge counts as the top ad, and this choice
            // decides which URL a later OK opens.
            isTopAd = y < GC.addImg.getHeight();
            if (isTopAd) {
                System.out.println("Top ADS");
            } else if (y >= (screenH - GC.addImg.getHeight())) {
                System.out.println("Bottum ADS");
            }
        }

    }
    protected void pointerPressed(int x, int y) {
        if (GC.screen_size) {
            calculateSelectionitem(x, y);
        }
    }
    protected void pointerReleased(int x, int y) {
        if (GC.screen_size) {
            // The bottom banner strip counts as an ad tap, except the corner taken by the back
            // image.
            if ((x > 0 && x < screenW) && (y > screenH - GC.addImg.getHeight() && y < screenH - LoadingCanvas.back.getHeight()) || (x > 0 && x < screenW - LoadingCanvas.back.getWidth()) && (y > screenH - GC.addImg.getHeight() && y < screenH)) {

                keyPressed(Constants.OK_KEY);

            } else if ((x > 0 && x < screenW) && y > 0 && y < GC.addImg.getHeight()) {
                // The top strip opens an ad too, but the URL still depends on where the press
                // landed.
                keyPressed(Constants.OK_KEY);
            } else if (x > screenW - GC.back.getWidth() && y > screenH - GC.back.getHeight()) {
                 // The corner is sized from GC.back.
                 GC.Currentscreen = GC.MScreen;
            }
        }
    }

    protected void pointerDragged(int x, int y) {
    }

    /**
     * Greedy word wrap: words split at single spaces join a row while the row width plus one space
     * per gap stays within targetWidth; otherwise the row is stored and the word starts the next
     * one. With targetWidth 100, a space of 5 and words 40, 40 and 30 wide, the width runs 40, 85,
     * then 120, so the third word starts a new row. A word wider than targetWidth stays whole on
     * its own row, and empty text gives an empty array.
     */
    public static String[] getTextRows(String text, Font font, int targetWidth) {
        int spaceIndex, prevKey;
        char spaceChar = ' ';
        String ispaceChar = "";
        // a "!" following a space forces a line break
        String temp = "!";
        int spaceWidth, wordWidth, currentWidth;
        String word;
        Vector rows = new Vector();
        StringBuffer currentRow = new StringBuffer();

        // look at every word separated by one space
        prevKey = 0;
        spaceIndex = text.indexOf(spaceChar);
        // With no space, the whole text is handled as one final word.
        if (spaceIndex == -1) {
            spaceIndex = text.length();
        }


        wordWidth = 0;
        currentWidth = 0;
        spaceWidth = font.stringWidth(" ");

        word = null;
        while (spaceIndex != -1) {
            word = text.substring(prevKey, spaceIndex);
            // Reads the character after the space, where a "!" marks this word as the last of its
            // row.
            if (spaceIndex < text.length() - 1) {
                ispaceChar = text.substring(spaceIndex + 1, spaceIndex + 2);
            } else {
                ispaceChar = "";
            }
            ispaceChar.trim();

            wordWidth = font.stringWidth(word);
            currentWidth += wordWidth;
            if (currentRow.length() > 0) {
                // not first word anymore -> add space character
                currentWidth += spaceWidth;
            }
            // Entered when the word overflows a non-empty row, or when the break marker follows
            // it.
            if ((currentRow.length() > 0) && (currentWidth > targetWidth) || (temp.equalsIgnoreCase(ispaceChar))) {
                // add word to new line
                if (temp.equalsIgnoreCase(ispaceChar)) {
                    if ((currentRow.length() > 0) && (currentWidth > targetWidth)) {
                        // the marked word does not fit: the row ends before it
                        rows.addElement(currentRow.toString());
                        currentRow.setLength(0);
                    }
                    // The marked word is appended without a separating space before the row is
                    // closed.
                    currentRow.append(word);
                }

                rows.addElement(currentRow.toString());
                currentRow.setLength(0);
                // After a forced break the new row is empty, so its width restarts at 0; after a
                // wrap it already holds this word.
                currentWidth = temp.equalsIgnoreCase(ispaceChar) ? 0 : wordWidth;
                if (!(temp.equalsIgnoreCase(ispaceChar))) {
                    currentRow.append(word);
                }

            } else {
                // add word to current line
                if (currentRow.length() > 0) {
                    currentRow.append(spaceChar);
                }
                currentRow.append(word);
            }
            // spaceIndex equals text.length() only for the final word, so the loop ends after
            // handling it.
            if (spaceIndex == text.length()) {
                break;
            }

            // look for next word:
            if ((temp.equalsIgnoreCase(ispaceChar))) {
                // Skips past the "!" so the marker never appears in a row.
                prevKey = spaceIndex + 2;
            } else {
                prevKey = spaceIndex + 1;
            }

            spaceIndex = text.indexOf(spaceChar, prevKey);

            if (spaceIndex == -1) {
                // Text after the last space becomes the final word.
                spaceIndex = text.length();
            }
        }
        // add the text behind the last space, if there is one:

        if (currentRow.length() > 0) {
            // Text ending in " !" leaves this row empty, so no blank row is added.
            rows.addElement(currentRow.toString());
        }

        String[] stringRows = new String[rows.size()];

        rows.copyInto(stringRows);
        return stringRows;
    }
}

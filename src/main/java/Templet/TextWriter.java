package Templet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class TextWriter {
    //------anchors constants----------

    public static final int TOP = 1;
    /**
     * These anchor values belong only to this class and are not the Graphics anchor constants, so
     * paint expects these.
     */
    public static final int BOTTOM = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;
    public static final int HCENTER = 5;
    public static final int VCENTER = 6;
    /**
     * Each glyph is a 6x8 frame of Text.png, and its frame index is its position in CharLine.
     */
    public static final int CELLH = 8,  CELLW = 6;
    public Sprite sprite; // the sprite for Name texts
    public static Image Text_Image;
    private String CharLine = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz~!#$%^*()~_+-\\|{}[]:;\"\"<>&,./?=@ 0123456789'";

    public TextWriter() {
        try {
            Text_Image = Image.createImage("/res/Text.png");//loading text image
        } catch (Exception e) {
        }
        sprite = new Sprite(Text_Image, CELLW, CELLH);
    }

    /*
     * fuction to print text
     * Header: paint(Graphics g,String s,int Xco,int Yco,int XANCOR,int YANCOR)
     * paint() fuction paints the string on the screen.
     * Graphics g reference to , used in drawing string
     * String s value of string which is given.
     * Anchor should be given as per requirement.
     */

    int X;
    int Y;

    public void paint(Graphics g, String s, int Xco, int Yco, int XANCOR, int YANCOR) {
        int strNo = 0;
        int i;
        setXY(s.length(), Xco, Yco, XANCOR, YANCOR);
        for (i = 0; i < s.length(); i++) {
            strNo = searchchar(s.charAt(i));
            sprite.setRefPixelPosition(X + (i * CELLW), Y);
            sprite.setFrame(strNo);
            sprite.paint(g);
        }
    }

    /**
     * This returns the first match, so a repeated character always uses its first frame. A
     * character not found before the last slot returns the last index, which makes the final frame
     * the fallback.
     */
    int searchchar(char ch) {
        int i;
        for (i = 0; i < CharLine.length() - 1; i++) {
            if (CharLine.charAt(i) == ch) {
                return i;
            }
        }
        return i;
    }

    void setXY(int len, int Xco, int Yco, int XANCOR, int YANCOR) {

        //-----------SettingY---------------
        if (YANCOR == TOP) {
            Y = Yco;
        } else if (YANCOR == BOTTOM) {
            Y = Yco - CELLH;
        } else if (YANCOR == VCENTER) {
            Y = Yco - (CELLH / 2);
        }

        //---------X setting-------------------
        if (XANCOR == LEFT) {
            X = Xco;
        } else if (XANCOR == RIGHT) {
            X = Xco - (len * CELLW);
        } else if (XANCOR == HCENTER) {
            // For "Hello" at x 100, the width 5*6 = 30 gives X = 85. An anchor not handled here
            // leaves X or Y at the previous call's value.
            X = Xco - ((len * CELLW) / 2);
        }
    }
}

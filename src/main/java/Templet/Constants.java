/*
 * Shared static values: key codes, the privacy-policy link, string keys, a bitmap-font position
 * table and character set, canvas size filled in at run time, and a text-width helper.
 */
package Templet;

import javax.microedition.lcdui.Font;

public class Constants {

    public static final String HyperLink = "http://www.devstudio.example/privacy-policy.html";
    public static int CANVAS_WIDTH;// initialize at run time
    public static int CANVAS_HEIGHT;// initialize at run time

    /**
     * Negative codes are the device values that the screens' keyPressed handlers switch on for
     * arrows, OK and soft keys.
     */
    public static final int UP_KEY = -1;
    public static final int DOWN_KEY = -2;
    public static final int RIGHT_KEY = -4;
    public static final int LEFT_KEY = -3;
    public static final int OK_KEY =  -5;
    public static final int RIGHT_SOFT_KEY = -7;
    public static final int LEFT_SOFT_KEY = -6;

    /**
     * The digit, star and hash codes equal the ASCII values of those characters, so 48 is '0' and
     * 35 is '#'.
     */
    public static final int ZERO_KEY =  48;
    public static final int ONE_KEY =  49;
    public static final int TWO_KEY = 50;
    public static final int THREE_KEY = 51;
    public static final int FOUR_KEY = 52;
    public static final int FIVE_KEY = 53;
    public static final int SIX_KEY =  54;
    public static final int SEVEN_KEY = 55;
    public static final int EIGHT_KEY = 56;
    public static final int NINE_KEY = 57;
    public static final int ASTERIC_KEY =  42;
    public static final int HASH_KEY = 35;

    public static final int CLEAR_KEY = -8;
    
    public static final String MENU="MENU";

    public static final String PROFILE = "PROFILE";
    public static final String PROFILE_NAME = "Name";
    public static final String CONFERENCE_NUMBER = "Number";
    public static final String CONFERENCE_CODE = "Code";
    public static final String LEADER_PIN = "Pin";
    public static final String NOTES = "Notes";

    public static final String QuizQuesNo = "Ques no: ";
    public static final String CompanyURL = "www.devstudio.example";
   
    //----------------------BitMap Font-------------------------
    public static final int CHARACTER_POSITION_ARRAY[] = {0, 2, 32, 36, 40, 44, 48, 52, 57, 61, 66, 69, 74, 76};
    public static final String SMALL_LATTER = " 0_$()\"\'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";

    /**
     * Measures with the device default font, so the result depends on the handset and not on the
     * bitmap-font table above.
     */
    public static int getStringWidth(String text) {

        return Font.getDefaultFont().stringWidth(text);
    }
    public static String ZoneID = "YOUR_ZONE_ID";
    public static boolean isOVI = true;
    public static final String MLID = "YOUR_MLID";
     public static final String AppStore = "other";

}

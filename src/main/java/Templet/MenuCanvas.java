/*
 * Draws the main menu screen: a scaled background, a banner ad at the top and bottom, and five
 * menu buttons, and switches to the help, about and disclaimer sub-screens held in Currentscreen.
 * Keys and taps move one selection index, selectedMenu, that covers both banners and the menu
 * items. The OK key acts on that index by opening an ad link, starting the game, changing
 * sub-screen, or handing over to a WrapperAd exit ad. Banners come from a GetAddsData request that
 * reports back through adsReceived or adsReceivedError, with a house ad image as fallback. Menu
 * layout is computed once from the size at construction, and any later size other than that one
 * makes paint show an unsupported-size message and key and press handling stop.
 */
package Templet;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

public class MenuCanvas extends Canvas implements AddsResponce {

    WrapperAd wrapperAd;
    /**
     * Screen identifiers compared with Currentscreen to pick what paint draws and where key and
     * pointer events go.
     */
    int MScreen = 1;// Menu screen,
    int HScreen = 2;//Help screen
    int AScreen = 3;//About screen
    int DScreen = 4;
    int shareScreen = 9;
    Timer AnimationTimer;
    int Currentscreen = MScreen;
    // used to detect screen size.
    int screenH;
    /**
     * screenW and screenH hold the size read in the constructor, screenW1 and screenH1 the latest
     * size passed to sizeChanged, and screenW2 and screenH2 the size used to scale the background
     * and place the banners.
     */
    int screenW1;
    int screenH2;
    int screenW;
    int screenH1;
    int screenW2;
    int i;
    /**
     * Replaced in the constructor by the scaled menu button height.
     */
    int OneMenuHight = 30;
    int MenuGap = 0;
    int MaxMenuItem = 5;
    int StartPosXMenuItem = (screenW) / 2;
    /**
     * Field initialisers run while screenW and screenH are still 0, so the constructor recomputes
     * this once the real size and gap are known; e.g. height 320, buttons 40 tall, gap 5: 160 -
     * (200 + 20) / 2 = 50.
     */
    int StartPosYMenuItem = (screenH) / 2 - ((OneMenuHight * MaxMenuItem) + (MenuGap * (MaxMenuItem - 1))) / 2;
    static String addURL = "";
    static String addURL1 = "";
    /**
     * -1 is also used, set when a tap lands beside the menu; OK then does nothing.
     */
    int selectedMenu = 1;// 0 is for top Ads 1 to maxmenuitem is to menu items maxmenuitem+1 is for bottum ads.
    boolean[] isAsdOn = {true, true};// first boolean defines top ad, second one defines bottum ads
    Vector v = null;
    Vector v1 = null;
    /**
     * True only while the current size equals the size read at construction; when false, paint
     * shows a message instead of the menu and key and press events are ignored.
     */
    static boolean screen_size = false;
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    Image MenuImage;
    Image logo;
    Image MenuImageSelected;
    static Image BackGround;
    static Image back;
    static Image addImg = null;
    static Image addImg1 = null;
    ApplicationMidlet AppMidlet;
    /**
     * Pixels by which the top banner is pushed up and the bottom banner pushed down, partly off
     * screen; 15 on displays at most 240 pixels tall, otherwise 0.
     */
    static int AdsHeightDisplacement = 0;
    private GetAddsData getAds = null;    //get ads data for bannaer
    private final HelpScreen HPage;    //help screen
    private final Aboutscreen APage;   //about us screen 
    private final DisclamerScreen DPage;   //disclaimer screen
    /**
     * Label i is drawn on the button selected when selectedMenu is i + 1, so this order must match
     * the branches in HandelOKKey.
     */
    String[][] MenuData = {{"Start", "Disclaimer", "Help", "About", "Exit"}};//unselected menus.
    Font MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);

    /**
     * The screen counts as supported only if the new size equals the construction size; either way
     * the background and banners are rescaled to the new size and redrawn, then the font and
     * banner offset are chosen by the new height.
     */
    protected void sizeChanged(int w, int h) {
        screenH1 = h;
        screenW1 = w;

        if (screenH == screenH1 && screenW == screenW1) {
            screenH2 = screenH;
            screenW2 = screenW;
            BackGround();
            screen_size = true;
            mypaint();
        } else {

            screenH2 = screenH1;
            screenW2 = screenW1;

            BackGround();
            screen_size = false;
            mypaint();
        }

        if (screenH2 <= 240) {
            AdsHeightDisplacement = 15;
            MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        } else {
            AdsHeightDisplacement = 0;
            MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
        }
    }

    /**
     * Constructor
     */
    public MenuCanvas(ApplicationMidlet appMidlet) {
        this.setFullScreenMode(true);
        this.AppMidlet = appMidlet;
        wrapperAd = new WrapperAd();
        screenH = getHeight();
        screenW = getWidth();
        wrapperAd = new WrapperAd();
        //---------Initialization-----------------------------------------------------------------------
        screen_size = true;
        screenH2 = screenH;
        screenW2 = screenW;
       
            // Default ad links, used until adsReceived supplies real ones.
            addURL1 = "http://www.studio.example/";
            addURL = "http://www.studio.example/";
        


        // Passing this as the callback means the fetched banner arrives in adsReceived, or
        // adsReceivedError on failure.
        getAds = new GetAddsData(AppMidlet, "YOUR_AD_APP_ID", getWidth(), getHeight(),this, Constants.AppStore, "false");
                    getAdd();
        // The sub-screens must exist before LoadImage, which calls their loadImage methods.
        HPage = new HelpScreen(this);
        APage = new Aboutscreen(this);
        DPage = new DisclamerScreen(this);


        LoadImage();
        // Short screens (240 pixels or less) get the small font, no gap between buttons and a 15
        // pixel banner offset.
        if (screenH <= 240) {
            AdsHeightDisplacement = 15;
            MenuGap = 0;
            MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        } else {
            AdsHeightDisplacement = 0;
            MenuGap = 5;
            MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
        }
        // Button height is an eighth of the screen height, e.g. 40 on a 320 pixel screen, and
        // together with MenuGap sets the row step.
        OneMenuHight = MenuImage.getHeight();
        StartPosYMenuItem = (screenH) / 2 - ((OneMenuHight * MaxMenuItem) + (MenuGap * (MaxMenuItem - 1))) / 2;
        //-------------------starting timer---------------------------------------------------------------

        startTimer();
        // Sets the bounds that HandleUp and HandleDown wrap between.
        selectedMenuMinMaxValue();


    }

    /*
     * function to decide min and max value selected menu can have
     */
    void selectedMenuMinMaxValue() {
        // With both banners on, the selection runs from 0 to MaxMenuItem + 1, i.e. 0 to 6;
        // switching a banner off drops its end of the range.
        if (isAsdOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAsdOn[1]) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

    /*
     * get request to fetch ads from server
     */
    public void getAdd() {
        getAds.getAdsBannerInThread();
    }
    //----loading images-------

    void LoadImage() {
        try {
            // Buttons are scaled to about 7/12 of the width and 1/8 of the height, e.g. 140 by 40
            // on a 240 by 320 screen.
            MenuImage = LoadingCanvas.scaleImage(Image.createImage("/res/menu/1.png"), (int) (0.58333333333333337 * screenW), (int) (.125 * screenH));
            MenuImageSelected = LoadingCanvas.scaleImage(Image.createImage("/res/menu/1s.png"), (int) (0.58333333333333337 * screenW), (int) (.125 * screenH));
            BackGround();//scalling image
            logo = Image.createImage("/res/logo.png");
            // The back image is scaled to about a fifth of the width and 7.5% of the height, e.g.
            // 50 by 24 on 240 by 320.
            back = LoadingCanvas.scaleImage(Image.createImage("/res/back.png"), (int) (screenW2 * 0.20833333333333337), (int) (screenH2 * 0.075));
            HPage.loadImage();
            APage.loadImage();
            DPage.loadImage();
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    void BackGround() {
        try {
            // The house ad is scaled to full width and 50 pixels high and set as both banners, so
            // each call replaces any banner received earlier.
            BackGround = LoadingCanvas.scaleImage(LoadingCanvas.iFScreen, screenW2, screenH2);
            addImg = addImg1 = LoadingCanvas.scaleImage(LoadingCanvas.HouseaddImg, screenW2, 50);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    //-----------Timer functions-----------------------------------------------------------------------
    void startTimer() { // starts a timer
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new Animation(this), 10, 500);
        }
    }

    void endTimer() {
    }

    //-------------Paint function-----------------------------------------------------------------------
    public void paint(Graphics g) {
        // Clears with the construction-time size, then layers background, banners and the current
        // screen.
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, screenW, screenH);
        if (screen_size) {
            drawBackground(g);//back
            drawAdd(g);
            //------Screen_ctle-------------------------------
            if (Currentscreen == MScreen) {
                drawMenuItem(g);
            } else if (Currentscreen == HScreen) {
                HPage.draw(g);
            } else if (Currentscreen == AScreen) {
                APage.draw(g);
            } else if (Currentscreen == DScreen) {
                DPage.draw(g);
            }
        } else {
            drawBackground(g);
            drawAdd(g);
            // The logo sits two logo heights above the centre, with the message just below the
            // centre line.
            g.drawImage(logo, screenW2 / 2, screenH2 / 2 - 2 * logo.getHeight(), Graphics.HCENTER | Graphics.TOP);

            g.setColor(0, 0, 0);
            g.drawString("SIZE NOT SUPORTED.", screenW2 / 2, screenH2 / 2, Graphics.HCENTER | Graphics.TOP);
        }
    }

    //-------Menu Drawing and paint functions--------------------------------------------
    private void drawBackground(Graphics g) {
        g.drawImage(BackGround, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    private void drawAdd(Graphics g) {
        // Any exception in this block, such as a banner image still null, is swallowed and the
        // remaining ad drawing is skipped.
        try {
            // The yellow highlight is filled before the banners are drawn, so the banner image is
            // painted over it.
            if (selectedMenu == 0) { //detecs top ads selection 
                g.setColor(246, 234, 46);
                g.fillRect(0, -AdsHeightDisplacement, addImg.getWidth(), addImg.getHeight() - AdsHeightDisplacement + 2);
            }
            if (selectedMenu == MaxMenuItem + 1) {//detecs bottum ads selection

                g.setColor(246, 234, 46);
                // The bottom highlight uses the same offset as the bottom banner, started 2 pixels
                // higher.
                g.fillRect(0, screenH2 - addImg1.getHeight() - 2 + AdsHeightDisplacement, addImg1.getWidth(), addImg1.getHeight());

            }
            // MIDP treats anchor 0 as TOP | LEFT.
            g.drawImage(addImg1, 0, screenH2 - addImg1.getHeight() + AdsHeightDisplacement, 0);
            g.drawImage(addImg, 0, -AdsHeightDisplacement, 0);

        } catch (Exception e) {
        }

    }

    //------------draw menu item---------
    private void drawMenuItem(Graphics g) {
        // Row i is drawn at StartPosYMenuItem + i * (OneMenuHight + MenuGap) and highlighted when
        // selectedMenu equals i + 1; the label is centred vertically on the button by offsetting
        // half the image height minus half the font height.
        int menuYPosition = StartPosYMenuItem;
        for (int i = 0; i < MaxMenuItem; i++) {
            if (selectedMenu == i + 1) {
                g.drawImage(MenuImageSelected, screenW / 2, menuYPosition, Graphics.HCENTER | Graphics.TOP);
            } else {
                g.drawImage(MenuImage, screenW / 2, menuYPosition, Graphics.HCENTER | Graphics.TOP);
            }
            g.setFont(MenuFont);
            g.setColor(255, 255, 255);
            g.drawString(MenuData[0][i], (screenW / 2), menuYPosition + ((MenuImage.getHeight() / 2) - (MenuFont.getHeight() / 2)), Graphics.HCENTER | Graphics.TOP);
            menuYPosition = menuYPosition + MenuGap + OneMenuHight;


        }
    }

    /**
     * serviceRepaints blocks until the queued repaint has been painted, so callers see the screen
     * updated on return.
     */
    public void mypaint() {
        repaint();
        serviceRepaints();
    }
    //--------Key Press functions---------------------------------------------------------------------------

    public void keyPresssedMenu(int keyCode) {
        // Input is ignored while the screen size is unsupported.
        if (screen_size) {
            switch (keyCode) {
                case Constants.RIGHT_SOFT_KEY:
                    HandleRight();
                    break;
                case Constants.LEFT_SOFT_KEY:
                    HandleLeft();
                    break;
                case Constants.DOWN_KEY:
                    System.out.println("selectedMenu =" + selectedMenu);
                    HandleDown();
                    break;
                case Constants.UP_KEY:
                    System.out.println("selectedMenu =" + selectedMenu);
                    HandleUp();
                    break;
                case Constants.OK_KEY:
                    HandelOKKey();
                    break;
            }
        }
    }

    /**
     * Routes the key to the active screen, then repaints synchronously.
     */
    protected void keyPressed(int keyCode) {
        if (screen_size) {
            if (Currentscreen == MScreen) {
                keyPresssedMenu(keyCode);
            } else if (Currentscreen == HScreen) {
                HPage.keyPressed(keyCode);
            } else if (Currentscreen == AScreen) {
                APage.keyPressed(keyCode);
            } else if (Currentscreen == DScreen) {
                DPage.keyPressed(keyCode);
            }
            mypaint();
        }
    }

    /**
     * Wraps from the minimum to the maximum, e.g. from 0 to 6 with both banners on; from -1 one
     * step up gives -2, which also wraps to the maximum.
     */
    private void HandleUp() {
        selectedMenu--;
        if (selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
        }
    }

    /**
     * Wraps from the maximum back to the minimum; from -1 it moves to 0, the top banner.
     */
    private void HandleDown() {
        selectedMenu++;
        if (selectedMenu > selectedMenuMaxValue) {
            selectedMenu = selectedMenuMinValue;
        }
    }

    private void HandleLeft() {
    }

    private void HandleRight() {
    }

    void ShowHelp() {
        Currentscreen = HScreen;
    }

    void ShowAbout() {
        Currentscreen = AScreen;
    }

    void ShowDisclamer() {
        Currentscreen = DScreen;
    }

    /**
     * AdPosition false makes the exit ad end by stopping the midlet rather than starting the main
     * app.
     */
    void ExitApp() {
        wrapperAd.AdsForm(AppMidlet, false);
        Display.getDisplay(AppMidlet).setCurrent(wrapperAd);
    }

    void ShowGame() {
        AppMidlet.StartGameScreen();

    }

    /**
     * Indexes 0 and MaxMenuItem + 1 open the banner links, 1 to 5 follow MenuData, and any other
     * value, such as -1, does nothing.
     */
    private void HandelOKKey() {
        if (selectedMenu == 0) {//top ad
            try {
                AppMidlet.platformRequest(addURL);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        } else if (selectedMenu == 1) {//start
            ShowGame();
        } else if (selectedMenu == 2) {//Disclaimer
            ShowDisclamer();
        } else if (selectedMenu == 3) {//help
            ShowHelp();
        } else if (selectedMenu == 4) {//about
            ShowAbout();
        } else if (selectedMenu == 5) {//exit app
            ExitApp();
        } else if (selectedMenu == 6) {//bottom ad
            try {
                AppMidlet.platformRequest(addURL1);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        }
    }

    /**
     * Calculate selected menu item using the x, y the pressed/released position
     *
     */
    void calculateSelectionitem(int x, int y) {

        // Only y is used. The top banner zone is its height less the offset, and the bottom zone
        // mirrors it. Inside the menu block the row is (y - start) / (height + gap) + 1; e.g.
        // start 50, height 40, gap 5 and y 140 give 90 / 45 + 1 = 3, Help. A tap in the gap below
        // a button counts as that button.
        if (y < addImg.getHeight() - AdsHeightDisplacement) {
            System.out.println("Top ADS");
            selectedMenu = 0;
        } else if (y >= screenH - addImg.getHeight() + AdsHeightDisplacement) {
            System.out.println("Bottum ADS");
            selectedMenu = MaxMenuItem + 1;
        } else if (y < StartPosYMenuItem || y >= StartPosYMenuItem + (OneMenuHight * MaxMenuItem) + (MenuGap * (MaxMenuItem - 1))) {
            selectedMenu = -1;// empty space around the menu items
        } else {
            selectedMenu = (((y - (StartPosYMenuItem)) / (OneMenuHight + MenuGap)) + 1);
            System.out.println("selectedMenu = " + selectedMenu);
        }
    }

    /**
     * On the menu, a tap both selects and activates, by feeding OK_KEY through keyPressed.
     */
    protected void pointerPressed(int x, int y) {
        if (screen_size) {
            if (Currentscreen == MScreen) {
                calculateSelectionitem(x, y);
                keyPressed(Constants.OK_KEY);
            } else if (Currentscreen == HScreen) {
                HPage.pointerPressed(x, y);
            } else if (Currentscreen == AScreen) {
                APage.pointerPressed(x, y);
            } else if (Currentscreen == DScreen) {
                DPage.pointerPressed(x, y);
            }
            mypaint();
        }
    }

    /**
     * Unlike pointerPressed, this runs even when the size is unsupported; the menu screen itself
     * takes no release action.
     */
    protected void pointerReleased(int x, int y) {
        if (Currentscreen == MScreen) {
        } else if (Currentscreen == HScreen) {
            HPage.pointerReleased(x, y);
        } else if (Currentscreen == AScreen) {
            APage.pointerReleased(x, y);
        } else if (Currentscreen == DScreen) {
            DPage.pointerReleased(x, y);
        }
        mypaint();
    }

    protected void pointerDragged(int x, int y) {
    }

    /**
     * Called with the banner image and its link once the ad has been fetched
     */
    public void adsReceived(Vector vector) {
        // Element 0 is the image and element 1 its link; the same banner fills both the top and
        // bottom slots.
        addImg = (Image) vector.elementAt(0);
        addURL = (String) vector.elementAt(1);
        
        addImg1 = (Image) vector.elementAt(0);
        addURL1 = (String) vector.elementAt(1);
        
        // A null image falls back to the house ad and default link.
        if (addImg == null) {
            addImg = LoadingCanvas.HouseaddImg;
            addURL = "http://www.studio.example/";
        }
         if (addImg1 == null) {
            addImg1 = LoadingCanvas.HouseaddImg;
            addURL1 = "http://www.studio.example/";
        }
        mypaint();
    }

    /**
     * Falls back to the house ad for both slots without repainting, so it appears on the next
     * paint.
     */
    public void adsReceivedError(int i) {
        addImg1 = addImg = LoadingCanvas.HouseaddImg;
        addURL = "http://www.studio.example/";
        addURL1 = "http://www.studio.example/";
    }
}

/*
 * Plays the game through touches in the emulator. Each test starts a game from the menu and leaves
 * it with the right soft key. aim waits until an insect or bee sits clear of the others, using its
 * 28 x 20 frame, and stores a point inside it in x and y. touch then keeps the pointer pressed
 * until a check passes. The tests cover scoring and the stored high score, losing lives to bees,
 * more creatures every tenth crush, an overrun ending the game, and record replacement in the
 * record store.
 */
package Templet;

import static org.junit.Assert.assertEquals;

import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GameTest {

    GameScreen game;
    int w;
    int h;
    int x;
    int y;

    @Before
    public void startGame() {
        MenuCanvas menu = Phone.menu();
        Phone.touch(menu, menu.getWidth() / 2, Phone.itemY(menu, 1));
        game = ApplicationMidlet.basket.GC;
        Phone.showing(game);
        w = game.getWidth();
        h = game.getHeight();
        game.pointerPressed(w / 2, h / 2);// nothing is on screen yet
        game.pointerReleased(w / 2, h / 2);
    }

    @After
    public void back() {
        game.keyPressed(Constants.RIGHT_SOFT_KEY);
    }

    /** how many insects and bees are near a point (a frame is 28 x 20 on the 176 x 220 phone) */
    int near(int px, int py) {
        int n = 0;
        for (int i = 0; i < game.IncreaseInsects; i++) {
            // The offsets 14 and 10 are half the frame, so this compares centres: a creature
            // counts as near when its centre is under 24 px away across and under 20 px away down.
            n += Math.abs(game.coackroch[i].x + 14 - px) < 24 && Math.abs(game.coackroch[i].y + 10 - py) < 20 ? 1 : 0;
            n += Math.abs(game.honey[i].x + 14 - px) < 24 && Math.abs(game.honey[i].y + 10 - py) < 20 ? 1 : 0;
        }
        return n;
    }

    /** waits for an insect, or with bee a bee, away from the others, and aims inside it below and above the banners */
    void aim(boolean bee) {
        // Uses a 30 s limit because creatures may take a while to move clear of each other and of
        // the banners.
        Phone.await("a target", 30000, () -> {
            for (int i = 0; i < game.IncreaseInsects; i++) {
                int left = bee ? game.honey[i].x : game.coackroch[i].x;
                int top = bee ? game.honey[i].y : game.coackroch[i].y;
                x = Math.min(Math.max(left + 14, 2), w - 2);
                y = Math.min(Math.max(top + 10, 52), h - 52);
                // The clamped point must still be inside the frame with a 5 px margin, an 18 x 10
                // area, and the target must be the only creature near it.
                if (x >= left + 5 && x <= left + 23 && y >= top + 5 && y <= top + 15 && near(x, y) == 1) {
                    return true;
                }
            }
            return false;
        });
    }

    void touch(String what, Phone.Check hit) {
        // The pointer stays pressed until the check holds, and is only then released.
        game.pointerPressed(x, y);
        Phone.await(what, hit);
        game.pointerReleased(x, y);
    }

    @Test
    public void crushScoresAndFiveBeesEndTheGame() {
        String kept = rms_counter.Get("HighScore");
        // An empty stored value counts as 0, and one crush yields a score of 100, so a stored 40
        // expects 100 and a stored 300 expects 300.
        int high = Math.max(100, kept.length() == 0 ? 0 : Integer.parseInt(kept));
        aim(false);
        touch("the crush", () -> GameScreen.CurrentScore == 1);
        Phone.await("the score", () -> GameScreen.actualScore == 100);
        assertEquals(high + "", rms_counter.Get("HighScore"));

        // gone runs 1 to 5, and the life bar drops by minus on each bee, so after the third bee
        // count is MaxLife - 3 * minus.
        for (int lives = 4; lives >= 0; lives--) {
            aim(true);
            int gone = 5 - lives;
            touch("a bee", () -> GameScreen.gameover == gone);
            assertEquals(game.MaxLife - gone * game.minus, game.count);
        }
        assertEquals(high, GameScreen.HighScore);

        game.keyPressed(Constants.RIGHT_SOFT_KEY);
        Phone.showing(ApplicationMidlet.basket.MC);
        // Going back to the menu resets both the score and the game-over state.
        assertEquals(0, GameScreen.CurrentScore);
        assertEquals(0, GameScreen.gameover);
    }

    @Test
    public void everyTenthCrushBringsAnotherInsectAndBee() {
        int insects = game.IncreaseInsects;
        int bees = game.IncreaseBee;
        // Starting at 9 makes the next crush the tenth.
        GameScreen.CurrentScore = 9;
        aim(false);
        touch("the tenth crush", () -> GameScreen.CurrentScore == 10);
        assertEquals(insects + 1, game.IncreaseInsects);
        assertEquals(bees + 1, game.IncreaseBee);
    }

    @Test
    public void insectsOverrunningEndTheGame() {
        // Presets the insect count and GameAnimation's counters so the overrun comes soon; the
        // test then waits for gameover to reach 10.
        game.IncreaseInsects = 8;
        GameAnimation.hits = 8;
        GameAnimation.hits_Counts = 190;
        Phone.await("the overrun", () -> GameScreen.gameover == 10);

        // The bottom-right corner acts as the back button, as on the menu's screens.
        game.pointerPressed(w - 2, h - 2);// the back button
        Phone.showing(ApplicationMidlet.basket.MC);
        assertEquals(0, GameScreen.gameover);
    }

    int records() throws Exception {
        // With false the store must already exist; it is closed again after the count is read.
        RecordStore store = RecordStore.openRecordStore(rms_counter.rsName, false);
        int records = store.getNumRecords();
        store.closeRecordStore();
        return records;
    }

    @Test
    public void recordStoreSetReplacesAKeysRecord() throws Exception {
        rms_counter.Set("Level", "1");
        int records = records();
        // Setting the same key again must change its value without adding a record, and a key that
        // was never set reads as an empty string.
        rms_counter.Set("Level", "2");
        assertEquals("2", rms_counter.Get("Level"));
        assertEquals(records, records());
        assertEquals("", rms_counter.Get("Speed"));
    }
}

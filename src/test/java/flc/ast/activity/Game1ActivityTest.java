/*
 * Robolectric tests of the picture-guessing game, where a level shows a picture and four options
 * lettered A to D, one of which carries the level's name. A test either seeds the pass count
 * stored under TV in the guess_tv preferences and builds Game1Activity, or starts it from the
 * launcher's games tab; it then taps options or the last, next and tip buttons and checks option
 * marks, toasts, the level shown and the stored pass. The package-level helpers openGame, toast,
 * tap and wait500 are also used by the second game's tests.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.util.GtPrefUtil;

import flc.ast.HomeActivity;

import gxym.hoyp.ypho.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Game1ActivityTest {

    /**
     * Parallel tables indexed 0 to 3 for options A to D: the tappable row, its text and its status
     * icon.
     */
    private static final int[] OPTIONS = {R.id.rlGame1OptionA, R.id.rlGame1OptionB, R.id.rlGame1OptionC, R.id.rlGame1OptionD};
    private static final int[] TEXTS = {R.id.tvGame1OptionA, R.id.tvGame1OptionB, R.id.tvGame1OptionC, R.id.tvGame1OptionD};
    private static final int[] ICONS = {R.id.ivGame1OptionAStatus, R.id.ivGame1OptionBStatus, R.id.ivGame1OptionCStatus, R.id.ivGame1OptionDStatus};

    /**
     * Static, so the count keeps growing across the tests of a run.
     */
    private static int runs;

    @Before
    public void setUp() {
        // Clears the progress stored for both games so each test seeds its own pass count.
        SPUtils.getInstance("guess_tv").clear();
        // FastClickUtil keeps the last tap's time from test to test while the clock starts again:
        // start each test an hour later than the one before.
        ShadowSystemClock.advanceBy(++runs, TimeUnit.HOURS);
    }

    /**
     * Opens a game from the launcher's games tab.
     */
    static Intent openGame(int gameImage) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabGuess).performClick();
        home.findViewById(gameImage).performClick();
        // The intent is returned unbuilt so the caller builds the game from exactly what the
        // launcher started.
        return shadowOf(home).getNextStartedActivity();
    }

    static String toast() {
        // Runs posted work first so the toast is shown, then reads the text of its standard
        // message view.
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
    }

    static void wait500() {
        // Runs 500 ms of delayed tasks, such as clearing marks and moving to the next level, and
        // also spaces taps so the fast-tap guard does not drop the next one.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /**
     * pass is the latest unlocked level counted from 1, and the game opens on it: pass 1 shows
     * index 0, pass 5 shows index 4.
     */
    private static Game1Activity start(int pass) {
        SPUtils.getInstance("guess_tv").put("TV", pass);
        return Robolectric.buildActivity(Game1Activity.class).setup().get();
    }

    /**
     * Asserts that the level at index shows its picture, and returns the option holding its name.
     */
    private static int shown(Game1Activity activity, int index) {
        String name = GtDataProvider.getTvData().get(index).name;
        Bitmap picture = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivGame1Img)).getDrawable()).getBitmap();
        // The picture must equal the asset "tv" + (index + 1) + ".png" pixel for pixel, e.g.
        // tv1.png for index 0.
        assertTrue(picture.sameAs(GtDataProvider.getGuessImgBitmap("tv" + (index + 1) + ".png")));
        for (int i = 0; i < 4; i++) {
            // Option texts read letter, dot, name, e.g. "B." followed by the name for option 1.
            if (((TextView) activity.findViewById(TEXTS[i])).getText().toString().equals("ABCD".charAt(i) + "." + name)) {
                return i;
            }
        }
        throw new AssertionError("no option " + name);
    }

    private static void assertMarked(Game1Activity activity, int option, boolean marked, int icon) {
        // A marked option has background #F3C4AC and a visible status icon showing icon; an
        // unmarked one has #592513 with the icon gone, and icon is then ignored.
        assertEquals(Color.parseColor(marked ? "#F3C4AC" : "#592513"), ((ColorDrawable) activity.findViewById(OPTIONS[option]).getBackground()).getColor());
        ImageView status = activity.findViewById(ICONS[option]);
        assertEquals(marked ? View.VISIBLE : View.GONE, status.getVisibility());
        if (marked) {
            assertEquals(icon, shadowOf(status.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void rightAnswerFromLauncherMovesToTheUnlockedNextLevel() {
        Game1Activity activity = Robolectric.buildActivity(Game1Activity.class, openGame(R.id.ivGame1)).setup().get();
        int right = shown(activity, 0);
        tap(activity.getWindow().getDecorView(), OPTIONS[right]);
        // The right option is marked with zq; after 500 ms the mark clears and level 1 shows.
        assertMarked(activity, right, true, R.drawable.zq);
        assertEquals("回答正确", toast());
        wait500();
        assertMarked(activity, right, false, 0);
        shown(activity, 1);
        // Answering level 0 leaves the stored pass at 2, unlocking level 1.
        assertEquals(2, GtPrefUtil.getTvPass());
    }

    @Test
    public void wrongAnswerIsResetAndFastRepeatTapsAreDropped() {
        Game1Activity activity = start(1);
        int right = shown(activity, 0);
        // Any other option is wrong, e.g. right 3 gives wrong 0.
        int wrong = (right + 1) % 4;
        View root = activity.getWindow().getDecorView();
        tap(root, OPTIONS[wrong]);
        assertMarked(activity, wrong, true, R.drawable.cw);
        assertEquals("回答错误", toast());
        // Tapped straight after the wrong one, the right option is dropped as a fast repeat and
        // stays unmarked.
        tap(root, OPTIONS[right]);
        assertMarked(activity, right, false, 0);
        wait500();
        assertMarked(activity, wrong, false, 0);
        shown(activity, 0);
        // A wrong answer keeps level 0 and leaves the pass at 1.
        assertEquals(1, GtPrefUtil.getTvPass());
    }

    @Test
    public void lastAndNextStopAtFirstUnlockedAndLastLevel() {
        // With pass 1, level 0 is both the first level and the latest unlocked, so last and next
        // each refuse with a toast.
        Game1Activity activity = start(1);
        View root = activity.getWindow().getDecorView();
        tap(root, R.id.tvGame1Last);
        assertEquals("已经是第一关了", toast());
        wait500();
        tap(root, R.id.tvGame1Next);
        assertEquals("该关卡还未解锁", toast());
        shown(activity, 0);

        // Pass 5 opens the fifth and final level, so next refuses and last moves back to index 3.
        activity = start(5);
        root = activity.getWindow().getDecorView();
        shown(activity, 4);
        wait500();
        tap(root, R.id.tvGame1Next);
        assertEquals("已经是最后一关了", toast());
        wait500();
        tap(root, R.id.tvGame1Last);
        shown(activity, 3);
    }

    @Test
    public void tipAnswersAndUnlocksOnlyFromTheLatestLevel() {
        // Pass 4 opens index 3; last goes back to index 2, a level already passed.
        Game1Activity activity = start(4);
        View root = activity.getWindow().getDecorView();
        tap(root, R.id.tvGame1Last);
        shown(activity, 2);
        wait500();
        tap(root, R.id.tvGame1Tip);
        // The tip marks the right option and, after the delay, moves on to index 3 without raising
        // the pass, which stays 4.
        assertMarked(activity, shown(activity, 2), true, R.drawable.zq);
        wait500();
        shown(activity, 3);
        assertEquals(4, GtPrefUtil.getTvPass());
        // From the latest level the tip unlocks the next, raising the pass to 5.
        tap(root, R.id.tvGame1Tip);
        wait500();
        shown(activity, 4);
        assertEquals(5, GtPrefUtil.getTvPass());
        // On the last level the tip neither moves on nor raises the pass.
        tap(root, R.id.tvGame1Tip);
        wait500();
        shown(activity, 4);
        assertEquals(5, GtPrefUtil.getTvPass());
    }
}

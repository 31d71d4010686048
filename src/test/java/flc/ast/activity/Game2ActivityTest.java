/*
 * Robolectric tests of the name-spelling game, where a row of empty slots is filled by tapping
 * letter options and a full row is judged. start seeds the pass stored under ACTOR in the guess_tv
 * preferences and builds Game2Activity; row renders the slots as a string, pick taps a free
 * option, and slotColour reads the first slot's background, which shows whether the row was judged
 * right or wrong. Tapping a filled slot empties it, and the tip button fills in or corrects
 * letters.
 */
package flc.ast.activity;

import static flc.ast.activity.Game1ActivityTest.openGame;
import static flc.ast.activity.Game1ActivityTest.tap;
import static flc.ast.activity.Game1ActivityTest.toast;
import static flc.ast.activity.Game1ActivityTest.wait500;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.util.GtPrefUtil;

import flc.ast.adapter.OptionAdapter;
import flc.ast.adapter.SelOptionAdapter;

import gxym.hoyp.ypho.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Game2ActivityTest {

    /**
     * Set by start or by the launcher test; the helpers below read from it.
     */
    private Game2Activity activity;

    @Before
    public void setUp() {
        SPUtils.getInstance("guess_tv").clear();
    }

    private void start(int pass) {
        SPUtils.getInstance("guess_tv").put("ACTOR", pass);
        activity = Robolectric.buildActivity(Game2Activity.class).setup().get();
        // Runs posted work so the slot and option adapters hold the level's data before the test
        // reads them.
        ShadowLooper.idleMainLooper();
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private SelOptionAdapter slots() {
        return (SelOptionAdapter) list(R.id.rvSelOption).getAdapter();
    }

    /**
     * The slots' letters, "_" for an empty one.
     */
    private String row() {
        StringBuilder sb = new StringBuilder();
        for (GuessSelOption slot : slots().getData()) {
            // E.g. a slot holding 成 followed by an empty slot gives "成_".
            sb.append(slot.hasFilled() ? slot.option.content : "_");
        }
        return sb.toString();
    }

    private void tapItem(int list, int pos) {
        list(list).findViewHolderForAdapterPosition(pos).itemView.performClick();
        // Runs posted work so the adapters reflect the tap before the next read.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps the free option with this letter, or with any letter not in avoid when letter is null.
     */
    private GuessOption pick(String letter, String avoid) {
        OptionAdapter options = (OptionAdapter) list(R.id.rvOption).getAdapter();
        for (int i = 0; i < options.getData().size(); i++) {
            GuessOption option = options.getData().get(i);
            // Selected options are skipped so no letter is used twice; avoid is matched as a
            // substring, so avoid "成龙" skips both 成 and 龙.
            if (!option.isSelected() && (letter != null ? option.content.equals(letter) : !avoid.contains(option.content))) {
                tapItem(R.id.rvOption, i);
                return option;
            }
        }
        throw new AssertionError("no option " + letter);
    }

    private int slotColour() {
        View slot = list(R.id.rvSelOption).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvOption);
        // Slot 0's background tells the row's state: #592513 while open, #195C10 when right,
        // #800000 when wrong.
        return ((ColorDrawable) slot.getBackground()).getColor();
    }

    @Test
    public void rightNameFromLauncherMovesToTheNextLevel() {
        activity = Robolectric.buildActivity(Game2Activity.class, openGame(R.id.ivGame2)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("__", row());
        // Level 1 has two slots and ten letter options.
        assertEquals(10, list(R.id.rvOption).getAdapter().getItemCount());
        pick("成", null);
        assertEquals("成_", row());
        pick("龙", null);
        assertEquals(Color.parseColor("#195C10"), slotColour());
        assertEquals("回答正确", toast());
        assertEquals(2, GtPrefUtil.getActorPass());
        wait500();
        // After 500 ms level 2 shows with three empty slots in the open colour.
        assertEquals("___", row());
        assertEquals(Color.parseColor("#592513"), slotColour());
    }

    @Test
    public void wrongRowStaysUntilASlotIsCleared() {
        start(1);
        // Two letters other than those of the name fill both slots, so the row is judged wrong.
        pick(null, "成龙");
        GuessOption second = pick(null, "成龙");
        assertEquals(Color.parseColor("#800000"), slotColour());
        assertEquals("回答错误", toast());
        String full = row();
        // With every slot full, a further option tap changes nothing.
        pick("成", null);
        assertEquals(full, row());
        // Tapping slot 1 empties it, frees the option it held and takes the row back to the open
        // colour.
        tapItem(R.id.rvSelOption, 1);
        assertEquals(full.charAt(0) + "_", row());
        assertFalse(second.isSelected());
        assertEquals(Color.parseColor("#592513"), slotColour());
        assertEquals(1, GtPrefUtil.getActorPass());
    }

    @Test
    public void lastLevelOpensFromItsPassAndEndsWithAllDone() {
        // Pass 5 opens the last level with its three slots.
        start(5);
        assertEquals("___", row());
        pick("章", null);
        pick("子", null);
        pick("怡", null);
        wait500();
        // Finishing the last level gives the all-done toast and leaves the pass at 5.
        assertEquals("恭喜，已通过全部关卡", toast());
        assertEquals(5, GtPrefUtil.getActorPass());
        tap(activity.getWindow().getDecorView(), R.id.tvGame2Last);
        ShadowLooper.idleMainLooper();
        // last goes back to level 4, which has two slots.
        assertEquals("__", row());
        pick("巩", null);
        assertEquals("巩_", row());
        // next moves on even with a half-filled row, giving level 5's three empty slots again.
        tap(activity.getWindow().getDecorView(), R.id.tvGame2Next);
        ShadowLooper.idleMainLooper();
        assertEquals("___", row());
    }

    @Test
    public void tipReplacesAWrongLetterAndCompletesTheName() {
        start(1);
        // One wrong letter fills slot 0.
        pick(null, "成龙");
        View root = activity.getWindow().getDecorView();
        // The first tip puts 成 in place of the wrong letter.
        tap(root, R.id.tvGame2Tip);
        ShadowLooper.idleMainLooper();
        assertEquals("成_", row());
        // The second tip fills the last slot, which completes the name and raises the pass to 2.
        tap(root, R.id.tvGame2Tip);
        ShadowLooper.idleMainLooper();
        assertEquals("成龙", row());
        assertEquals(2, GtPrefUtil.getActorPass());
    }
}

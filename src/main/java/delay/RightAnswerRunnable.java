package delay;

import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.activity.Game1Activity;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * After a right answer: resets the marked option and moves on to the next level.
 */
public class RightAnswerRunnable implements Runnable {

    private final Game1Activity activity;
    private final ResetAnswerRunnable reset;

    public RightAnswerRunnable(Game1Activity activity, StkRelativeLayout option, TextView text, ImageView result, int unused) {
        this.activity = activity;
        this.reset = new ResetAnswerRunnable(option, text, result);
    }

    @Override
    public void run() {
        reset.run();
        Game1Activity.toNextLevel(activity);
    }
}

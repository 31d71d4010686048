package task;

import flc.ast.activity.Game2Activity;

/**
 * After a right answer in the letter game: opens the next level.
 */
public class NextPassRunnable implements Runnable {

    private final Game2Activity activity;

    public NextPassRunnable(Game2Activity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The Next control's own path: it also clears the right marking before the next level.
        activity.onClickCallback(activity.mDataBinding.tvGame2Next);
    }
}

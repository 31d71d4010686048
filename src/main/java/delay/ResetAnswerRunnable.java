/*
 * Restores one answer option after it was marked: the container gets its unanswered background,
 * the text its unanswered colour, and the result icon is removed.
 */
package delay;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Puts a marked option back to its unanswered colours and hides its result icon.
 */
public class ResetAnswerRunnable implements Runnable {

    private final StkRelativeLayout option;
    private final TextView text;
    private final ImageView result;

    public ResetAnswerRunnable(StkRelativeLayout option, TextView text, ImageView result) {
        this.option = option;
        this.text = text;
        this.result = result;
    }

    @Override
    public void run() {
        // GONE rather than INVISIBLE, so the icon takes no space until it is shown again.
        option.setBackgroundColor(Color.parseColor("#592513"));
        text.setTextColor(Color.parseColor("#F3C4AC"));
        result.setVisibility(View.GONE);
    }
}

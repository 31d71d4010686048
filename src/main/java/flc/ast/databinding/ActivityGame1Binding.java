/*
 * Holds the views of a four-option guessing screen: an image, options A to D and previous and next
 * controls. Each option is three views named by its letter: a StkRelativeLayout container, a
 * TextView with the option text and an ImageView for its status, the same three that
 * ResetAnswerRunnable takes to clear a marked option.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the four-option guessing screen.
 */
public abstract class ActivityGame1Binding extends ViewDataBinding {

    public final StkEvent1Container event1Container;

    public final ImageView ivGame1Back;

    public final RoundImageView ivGame1Img;

    /**
     * Status icons, one per option; ResetAnswerRunnable hides them with GONE.
     */
    public final ImageView ivGame1OptionAStatus;

    public final ImageView ivGame1OptionBStatus;

    public final ImageView ivGame1OptionCStatus;

    public final ImageView ivGame1OptionDStatus;

    /**
     * Option containers whose background ResetAnswerRunnable resets.
     */
    public final StkRelativeLayout rlGame1OptionA;

    public final StkRelativeLayout rlGame1OptionB;

    public final StkRelativeLayout rlGame1OptionC;

    public final StkRelativeLayout rlGame1OptionD;

    /**
     * Option texts whose colour ResetAnswerRunnable resets.
     */
    public final TextView tvGame1OptionA;

    public final TextView tvGame1OptionB;

    public final TextView tvGame1OptionC;

    public final TextView tvGame1OptionD;

    public final TextView tvGame1Last;

    public final TextView tvGame1Next;

    /**
     * Parameters group the option views by kind, all status icons, then containers, then texts,
     * not by option.
     */
    public ActivityGame1Binding(DataBindingComponent component, View root, StkEvent1Container event1Container, ImageView ivGame1Back, RoundImageView ivGame1Img, ImageView ivGame1OptionAStatus, ImageView ivGame1OptionBStatus, ImageView ivGame1OptionCStatus, ImageView ivGame1OptionDStatus, StkRelativeLayout rlGame1OptionA, StkRelativeLayout rlGame1OptionB, StkRelativeLayout rlGame1OptionC, StkRelativeLayout rlGame1OptionD, TextView tvGame1OptionA, TextView tvGame1OptionB, TextView tvGame1OptionC, TextView tvGame1OptionD, TextView tvGame1Last, TextView tvGame1Next) {
        // Zero observable fields: the binding only holds views.
        super((Object) component, root, 0);
        this.event1Container = event1Container;
        this.ivGame1Back = ivGame1Back;
        this.ivGame1Img = ivGame1Img;
        this.ivGame1OptionAStatus = ivGame1OptionAStatus;
        this.ivGame1OptionBStatus = ivGame1OptionBStatus;
        this.ivGame1OptionCStatus = ivGame1OptionCStatus;
        this.ivGame1OptionDStatus = ivGame1OptionDStatus;
        this.rlGame1OptionA = rlGame1OptionA;
        this.rlGame1OptionB = rlGame1OptionB;
        this.rlGame1OptionC = rlGame1OptionC;
        this.rlGame1OptionD = rlGame1OptionD;
        this.tvGame1OptionA = tvGame1OptionA;
        this.tvGame1OptionB = tvGame1OptionB;
        this.tvGame1OptionC = tvGame1OptionC;
        this.tvGame1OptionD = tvGame1OptionD;
        this.tvGame1Last = tvGame1Last;
        this.tvGame1Next = tvGame1Next;
    }
}

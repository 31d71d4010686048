/*
 * Holds the views of a second guessing screen: an image, two option lists and previous and next
 * controls.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the letter-filling guessing screen.
 */
public abstract class ActivityGame2Binding extends ViewDataBinding {

    public final StkEvent1Container event1Container;

    public final ImageView ivGame2Back;

    public final RoundImageView ivGame2Img;

    /**
     * rvSelOption and rvOption are both StkRecycleView and adjacent in the constructor, so
     * swapping their arguments would compile and wire the wrong list.
     */
    public final StkRecycleView rvSelOption;

    public final StkRecycleView rvOption;

    public final TextView tvGame2Last;

    public final TextView tvGame2Next;

    public ActivityGame2Binding(DataBindingComponent component, View root, StkEvent1Container event1Container, ImageView ivGame2Back, RoundImageView ivGame2Img, StkRecycleView rvSelOption, StkRecycleView rvOption, TextView tvGame2Last, TextView tvGame2Next) {
        // Zero observable fields: the binding only holds views.
        super((Object) component, root, 0);
        this.event1Container = event1Container;
        this.ivGame2Back = ivGame2Back;
        this.ivGame2Img = ivGame2Img;
        this.rvSelOption = rvSelOption;
        this.rvOption = rvOption;
        this.tvGame2Last = tvGame2Last;
        this.tvGame2Next = tvGame2Next;
    }
}

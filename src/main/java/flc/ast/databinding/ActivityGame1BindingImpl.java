package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import gxym.hoyp.ypho.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Concrete binding for the first game screen: a back icon, a picture, four answer rows A to D and
 * previous and next texts. Each answer row has a layout, a text and a status icon. No expressions
 * are bound, so rebinding only manages dirtyFlags. invalidateAll sets the flag to 1 and calls
 * requestRebind, hasPendingBindings reads it, and executeBindings resets it to 0, all under this
 * object's lock.
 */
public class ActivityGame1BindingImpl extends ActivityGame1Binding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        // Lists the 17 view ids in layout order, and each option's row, text and status icon get
        // consecutive indices. For example, option B maps to 7, 8 and 9, and option D maps to 13,
        // 14 and 15.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivGame1Back, 1);
        viewIdMap.put(R.id.event1Container, 2);
        viewIdMap.put(R.id.ivGame1Img, 3);
        viewIdMap.put(R.id.rlGame1OptionA, 4);
        viewIdMap.put(R.id.tvGame1OptionA, 5);
        viewIdMap.put(R.id.ivGame1OptionAStatus, 6);
        viewIdMap.put(R.id.rlGame1OptionB, 7);
        viewIdMap.put(R.id.tvGame1OptionB, 8);
        viewIdMap.put(R.id.ivGame1OptionBStatus, 9);
        viewIdMap.put(R.id.rlGame1OptionC, 10);
        viewIdMap.put(R.id.tvGame1OptionC, 11);
        viewIdMap.put(R.id.ivGame1OptionCStatus, 12);
        viewIdMap.put(R.id.rlGame1OptionD, 13);
        viewIdMap.put(R.id.tvGame1OptionD, 14);
        viewIdMap.put(R.id.ivGame1OptionDStatus, 15);
        viewIdMap.put(R.id.tvGame1Last, 16);
        viewIdMap.put(R.id.tvGame1Next, 17);
    }

    /**
     * Arguments are grouped by view type rather than by option: the four status icons, then the
     * four rows, then the four texts. The super call keeps exactly that order, and because each
     * group shares one type, a swap would still compile but attach an option's view to another
     * option's field.
     */
    public ActivityGame1BindingImpl(
            DataBindingComponent component,
            View root,
            StkEvent1Container event1Container,
            ImageView ivGame1Back,
            RoundImageView ivGame1Img,
            ImageView ivGame1OptionAStatus,
            ImageView ivGame1OptionBStatus,
            ImageView ivGame1OptionCStatus,
            ImageView ivGame1OptionDStatus,
            StkRelativeLayout rlGame1OptionA,
            StkRelativeLayout rlGame1OptionB,
            StkRelativeLayout rlGame1OptionC,
            StkRelativeLayout rlGame1OptionD,
            TextView tvGame1OptionA,
            TextView tvGame1OptionB,
            TextView tvGame1OptionC,
            TextView tvGame1OptionD,
            TextView tvGame1Last,
            TextView tvGame1Next
    ) {
        super(
                component,
                root,
                event1Container,
                ivGame1Back,
                ivGame1Img,
                ivGame1OptionAStatus,
                ivGame1OptionBStatus,
                ivGame1OptionCStatus,
                ivGame1OptionDStatus,
                rlGame1OptionA,
                rlGame1OptionB,
                rlGame1OptionC,
                rlGame1OptionD,
                tvGame1OptionA,
                tvGame1OptionB,
                tvGame1OptionC,
                tvGame1OptionD,
                tvGame1Last,
                tvGame1Next
        );
    }

    @Override
    public final void executeBindings() {
        // There is nothing to evaluate, so clearing dirtyFlags is the whole rebind, and
        // hasPendingBindings turns false right after.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change notification is ever consumed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}

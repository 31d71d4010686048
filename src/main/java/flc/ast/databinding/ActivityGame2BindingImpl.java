/*
 * Concrete binding for the second game screen, which has a back icon, a picture, two lists of
 * selected and available options, and previous and next texts. It binds no expressions. dirtyFlags
 * records whether invalidateAll has run since the last executeBindings: 1 after invalidation and 0
 * after a rebind, with each access under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import gxym.hoyp.ypho.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityGame2BindingImpl extends ActivityGame2Binding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        // Seven view ids get the indices 1 to 7, with the two option lists at 4 and 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivGame2Back, 1);
        viewIdMap.put(R.id.event1Container, 2);
        viewIdMap.put(R.id.ivGame2Img, 3);
        viewIdMap.put(R.id.rvSelOption, 4);
        viewIdMap.put(R.id.rvOption, 5);
        viewIdMap.put(R.id.tvGame2Last, 6);
        viewIdMap.put(R.id.tvGame2Next, 7);
    }

    public ActivityGame2BindingImpl(
            DataBindingComponent component,
            View root,
            StkEvent1Container event1Container,
            ImageView ivGame2Back,
            RoundImageView ivGame2Img,
            StkRecycleView rvSelOption,
            StkRecycleView rvOption,
            TextView tvGame2Last,
            TextView tvGame2Next
    ) {
        // Forwards the seven views in the order received. rvSelOption and rvOption share a type,
        // so swapping them here would compile yet bind each list to the other view.
        super(
                component,
                root,
                event1Container,
                ivGame2Back,
                ivGame2Img,
                rvSelOption,
                rvOption,
                tvGame2Last,
                tvGame2Next
        );
    }

    @Override
    public final void executeBindings() {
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}

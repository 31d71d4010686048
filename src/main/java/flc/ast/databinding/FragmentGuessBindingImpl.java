/*
 * Supplies the guess screen binding with its two containers and two game images, and binds no data
 * variables. The static table numbers the ids. The dirty flag goes to 1 in invalidateAll and back
 * to 0 in executeBindings, which leaves the views untouched.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import gxym.hoyp.ypho.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentGuessBindingImpl extends FragmentGuessBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The numbering does not follow the image names: ivGame2 is slot 2 and ivGame1 is slot 3,
        // because of the put order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivGame2, 2);
        sViewsWithIds.put(R.id.ivGame1, 3);
        sViewsWithIds.put(R.id.event5Container, 4);
    }

    // it is used to drive the ticking of the binding
    public long mDirtyFlags;

    /**
     * ivGame1 is passed as firstGameImage and ivGame2 as secondGameImage, whatever their slot
     * numbers.
     */
    public FragmentGuessBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container,
            StkEvent5Container event5Container, ImageView ivGame1, ImageView ivGame2) {
        super(bindingComponent, root, event1Container, event5Container, ivGame1, ivGame2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a flag just set by invalidateAll on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

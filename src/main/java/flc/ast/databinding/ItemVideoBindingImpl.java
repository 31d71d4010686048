/*
 * Binds one video list row, made of an image, name, date, size and a selection icon, and binds no
 * data variables. The dirty flag goes from 1 on invalidateAll to 0 on executeBindings. The row
 * views are never written by the binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import gxym.hoyp.ypho.R;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The image is slot 1 and the selection icon slot 5, following the put order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoItemImg, 1);
        sViewsWithIds.put(R.id.tvVideoItemName, 2);
        sViewsWithIds.put(R.id.tvVideoItemDate, 3);
        sViewsWithIds.put(R.id.tvVideoItemSize, 4);
        sViewsWithIds.put(R.id.ivVideoItemSel, 5);
    }

    // it is used to drive the ticking of the binding
    public long mDirtyFlags;

    /**
     * No view references are passed; only the component, root and local field count go to the
     * parent.
     */
    public ItemVideoBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        // Returning false means no observed change ever raises the dirty flag.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

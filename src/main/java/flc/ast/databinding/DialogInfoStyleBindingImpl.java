/*
 * Holds the nine views of a file information dialog: one rounded image and eight text views for
 * name, date, size, file name, file size, location, creation time and modification time. No data
 * variables are bound. The dirty flag cycles between 1 after invalidateAll and 0 after
 * executeBindings, and executeBindings writes nothing to these views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import gxym.hoyp.ypho.R;

import stark.common.basic.view.RoundImageView;

public class DialogInfoStyleBindingImpl extends DialogInfoStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 follow the put order, from the image at 1 to the modification time at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFileImg, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvSize, 4);
        sViewsWithIds.put(R.id.tvFileName, 5);
        sViewsWithIds.put(R.id.tvFileSize, 6);
        sViewsWithIds.put(R.id.tvLocation, 7);
        sViewsWithIds.put(R.id.tvCreateTime, 8);
        sViewsWithIds.put(R.id.tvModificationTime, 9);
    }

    // it is used to drive the ticking of the binding
    public long mDirtyFlags;

    /**
     * The text views arrive in alphabetical order of their names, not in slot order, and keep that
     * order when passed up.
     */
    public DialogInfoStyleBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView ivFileImg,
            TextView tvCreateTime, TextView tvDate, TextView tvFileName, TextView tvFileSize, TextView tvLocation,
            TextView tvModificationTime, TextView tvName, TextView tvSize) {
        super(bindingComponent, root, ivFileImg, tvCreateTime, tvDate, tvFileName, tvFileSize, tvLocation,
                tvModificationTime, tvName, tvSize);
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
            // A value of 1 here means invalidateAll ran and executeBindings has not yet run.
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
        // Clearing is the only work done; the nine views keep whatever text and image they already
        // had.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

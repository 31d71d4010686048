/*
 * Holds the cancel and confirm text views of a delete dialog, and binds no data. A single dirty
 * flag moves from 1 after invalidateAll to 0 after executeBindings, and hasPendingBindings reads
 * it under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import gxym.hoyp.ypho.R;

public class DialogDeleteBindingImpl extends DialogDeleteBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Two ids, cancel as slot 1 and confirm as slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
    }

    // it is used to drive the ticking of the binding
    public long mDirtyFlags;

    public DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvCancel, TextView tvConfirm) {
        super(bindingComponent, root, tvCancel, tvConfirm);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writing under the lock keeps the flag consistent with concurrent reads in
                // hasPendingBindings.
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
        // Whatever the id or value, the call ends with true and nothing is kept.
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

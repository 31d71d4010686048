/*
 * Holds a rename dialog's name field and its cancel and confirm buttons, with no data variables.
 * It uses the same three ids in the same order as the add dialog's binding. The flag lifecycle
 * matches the other bindings here: set to 1 on invalidateAll and reset to 0 on executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import gxym.hoyp.ypho.R;

public class DialogRenameBindingImpl extends DialogRenameBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Name field is slot 1, cancel 2, confirm 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }

    // it is used to drive the ticking of the binding
    public long mDirtyFlags;

    public DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, EditText etName, TextView tvCancel,
            TextView tvConfirm) {
        super(bindingComponent, root, etName, tvCancel, tvConfirm);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Run outside the lock, so the base class can schedule the rebind without holding this
        // object's monitor.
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
        // Any id is answered with true, and the value is discarded.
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

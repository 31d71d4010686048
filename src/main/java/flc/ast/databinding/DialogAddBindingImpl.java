/*
 * Holds the views of a dialog with a name field and cancel and confirm buttons, and keeps no data
 * variables. The dirty flag is set by invalidateAll and cleared by executeBindings. Running
 * bindings changes nothing on screen, so the views are driven entirely from outside through the
 * parent's fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import gxym.hoyp.ypho.R;

public class DialogAddBindingImpl extends DialogAddBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Three ids numbered 1 to 3: name field, cancel, confirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }

    // it is used to drive the ticking of the binding
    public long mDirtyFlags;

    public DialogAddBindingImpl(DataBindingComponent bindingComponent, View root, EditText etName, TextView tvCancel,
            TextView tvConfirm) {
        super(bindingComponent, root, etName, tvCancel, tvConfirm);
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
        // Accepts every variable id and value, stores nothing, and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can raise the dirty flag; only invalidateAll
        // does.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Fills the two-option dialog binding with its folder and video text views and binds no data. The
 * dirty flag is raised by invalidateAll and cleared by executeBindings, and nothing else is done
 * when bindings run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import gxym.hoyp.ypho.R;

public class DialogTypeStyleBindingImpl extends DialogTypeStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The folder view takes slot 1 and the video view takes slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFolder, 1);
        sViewsWithIds.put(R.id.tvVideo, 2);
    }

    // it is used to drive the ticking of the binding
    public long mDirtyFlags;

    /**
     * tvFolder becomes folderTextView and tvVideo becomes videoTextView on the parent.
     */
    public DialogTypeStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvFolder, TextView tvVideo) {
        super(bindingComponent, root, tvFolder, tvVideo);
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
                // Nonzero means a rebind was requested and executeBindings has not cleared it yet.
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

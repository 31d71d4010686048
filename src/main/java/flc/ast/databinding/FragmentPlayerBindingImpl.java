/*
 * Supplies the player screen binding with its four views and binds no data variables. The static
 * table numbers the ids. invalidateAll sets the dirty flag to 1 and requests a rebind;
 * executeBindings only resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import gxym.hoyp.ypho.R;

import stark.common.basic.view.container.StkEvent1Container;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The add icon is slot 1, the container 2, the list 3 and the empty text 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAdd, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.rvVideoList, 3);
        sViewsWithIds.put(R.id.tvVideoNoData, 4);
    }

    // it is used to drive the ticking of the binding
    public long mDirtyFlags;

    /**
     * ivAdd becomes addImage, rvVideoList becomes videoListView, and tvVideoNoData becomes
     * noDataText on the parent.
     */
    public FragmentPlayerBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container,
            ImageView ivAdd, RecyclerView rvVideoList, TextView tvVideoNoData) {
        super(bindingComponent, root, event1Container, ivAdd, rvVideoList, tvVideoNoData);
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
        // Every call returns true, and the value passed in is not stored anywhere.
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

/*
 * Concrete binding for the collection layout that has no binding expressions to run. dirtyFlags is
 * its only state: invalidateAll sets it to 1 and asks the library to rebind, hasPendingBindings
 * reports whether it is nonzero, and executeBindings clears it to 0 without touching any view.
 * Every read and write of the flag holds this object's lock, so calls from different threads see
 * one value.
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

public class ActivityCollectBindingImpl extends ActivityCollectBinding {

    public long dirtyFlags;

    /**
     * Maps each layout view id to an index from 1 to 4 and is filled once in the static block.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivCollectBack, 1);
        viewIdMap.put(R.id.event1Container, 2);
        viewIdMap.put(R.id.rvMovieList, 3);
        viewIdMap.put(R.id.tvCollectNoData, 4);
    }

    public ActivityCollectBindingImpl(
            DataBindingComponent component,
            View root,
            StkEvent1Container event1Container,
            ImageView ivCollectBack,
            RecyclerView rvMovieList,
            TextView tvCollectNoData
    ) {
        super(
                component,
                root,
                event1Container,
                ivCollectBack,
                rvMovieList,
                tvCollectNoData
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
        // The superclass was told to observe 0 local fields, so no change is ever handled here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for any variable id and stores nothing.
        return true;
    }

}

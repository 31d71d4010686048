/*
 * Concrete binding for the file screen's layout, whose views are the back, edit and add icons, the
 * title, the list, the empty-state text and an edit bar with rename, detail, delete and share
 * entries. No expressions are bound, so dirtyFlags is the only state. invalidateAll sets the flag
 * and requests a rebind, hasPendingBindings checks it, and executeBindings only clears it. Each
 * access to the flag is made under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import gxym.hoyp.ypho.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityFileBindingImpl extends ActivityFileBinding {

    public long dirtyFlags;

    /**
     * Maps the twelve layout view ids to the indices 1 to 12 in the order they are put, for
     * example llEdit to 7 and ivAdd to 12.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivFileBack, 1);
        viewIdMap.put(R.id.tvFileTitle, 2);
        viewIdMap.put(R.id.ivEdit, 3);
        viewIdMap.put(R.id.event1Container, 4);
        viewIdMap.put(R.id.rvFileList, 5);
        viewIdMap.put(R.id.tvFileNoData, 6);
        viewIdMap.put(R.id.llEdit, 7);
        viewIdMap.put(R.id.tvRename, 8);
        viewIdMap.put(R.id.tvDetail, 9);
        viewIdMap.put(R.id.tvDelete, 10);
        viewIdMap.put(R.id.tvShare, 11);
        viewIdMap.put(R.id.ivAdd, 12);
    }

    /**
     * Passes the twelve views straight to ActivityFileBinding in the same order. Several share a
     * type, such as the three ImageViews and the six TextViews, so a reorder here or in the
     * superclass would compile but bind the wrong view to a field.
     */
    public ActivityFileBindingImpl(
            DataBindingComponent component,
            View root,
            StkEvent1Container event1Container,
            ImageView ivFileBack,
            ImageView ivEdit,
            ImageView ivAdd,
            LinearLayout llEdit,
            RecyclerView rvFileList,
            TextView tvFileTitle,
            TextView tvFileNoData,
            TextView tvRename,
            TextView tvDetail,
            TextView tvDelete,
            TextView tvShare
    ) {
        super(
                component,
                root,
                event1Container,
                ivFileBack,
                ivEdit,
                ivAdd,
                llEdit,
                rvFileList,
                tvFileTitle,
                tvFileNoData,
                tvRename,
                tvDetail,
                tvDelete,
                tvShare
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
            // Setting bit 1 marks the binding stale; requestRebind then leads to executeBindings,
            // which only resets the flag.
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

/*
 * Binds a list row whose layout has a folder group and a video group of views, with no data
 * variables. Unlike the screen bindings, the constructor receives no individual views. The dirty
 * flag is set by invalidateAll and cleared by executeBindings, which updates nothing.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import gxym.hoyp.ypho.R;

public class ItemFileBindingImpl extends ItemFileBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten ids: slots 1 to 4 are the folder group's container, name, size and selection icon; 5
        // to 10 are the video group's container, image, name, date, size and selection icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFileItemFolder, 1);
        sViewsWithIds.put(R.id.tvFileItemFolderName, 2);
        sViewsWithIds.put(R.id.tvFileItemFolderSize, 3);
        sViewsWithIds.put(R.id.ivFileItemFolderSel, 4);
        sViewsWithIds.put(R.id.llFileItemVideo, 5);
        sViewsWithIds.put(R.id.ivFileItemImg, 6);
        sViewsWithIds.put(R.id.tvFileItemVideoName, 7);
        sViewsWithIds.put(R.id.tvFileItemVideoDate, 8);
        sViewsWithIds.put(R.id.tvFileItemVideoSize, 9);
        sViewsWithIds.put(R.id.ivFileItemVideoSel, 10);
    }

    // it is used to drive the ticking of the binding
    public long mDirtyFlags;

    /**
     * Takes the component as a plain Object and an explicit local field count, and forwards both
     * with the root to the parent.
     */
    public ItemFileBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // Returns true for any id, and the value is ignored.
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

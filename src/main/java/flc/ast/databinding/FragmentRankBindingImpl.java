/*
 * Holds the ranking tab's six views: two event containers, search and collect icons, a refresh
 * layout and the movie list. No data variables are bound. The dirty flag is the only state: 1
 * after invalidateAll, 0 after executeBindings. hasPendingBindings reads that flag to answer.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gxym.hoyp.ypho.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentRankBindingImpl extends FragmentRankBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 follow the put order, from the search icon to the collect icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSearch, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.refreshMovieItem, 3);
        sViewsWithIds.put(R.id.rvMovieList, 4);
        sViewsWithIds.put(R.id.event5Container, 5);
        sViewsWithIds.put(R.id.ivCollect, 6);
    }

    // it is used to drive the ticking of the binding
    public long mDirtyFlags;

    public FragmentRankBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container,
            StkEvent5Container event5Container, ImageView ivSearch, ImageView ivCollect,
            SmartRefreshLayout refreshMovieItem, RecyclerView rvMovieList) {
        // The eight arguments are passed on in the exact order received, containers first and the
        // list last.
        super(bindingComponent, root, event1Container, event5Container, ivSearch, ivCollect, refreshMovieItem, rvMovieList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning exactly 1 rather than OR-ing bits is enough, since this is the only
                // flag value ever used here.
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
        // No observed field can mark the binding dirty this way.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

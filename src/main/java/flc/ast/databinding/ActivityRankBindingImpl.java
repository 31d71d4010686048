/*
 * Holds the five views of the ranking list screen, including a refresh layout and a RecyclerView,
 * and binds no data variables. The static table numbers the ids, and the constructor hands the
 * views to the parent. mDirtyFlags is raised by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings, each under the instance lock. No view is updated when bindings run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gxym.hoyp.ypho.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityRankBindingImpl extends ActivityRankBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 for the back icon to 5 for the movie list, following the put order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRankBack, 1);
        sViewsWithIds.put(R.id.tvRankTitle, 2);
        sViewsWithIds.put(R.id.event1Containere, 3);
        sViewsWithIds.put(R.id.refreshMovieItem, 4);
        sViewsWithIds.put(R.id.rvMovieList, 5);
    }

    // it is used to drive the ticking of the binding
    public long mDirtyFlags;

    public ActivityRankBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container,
            ImageView ivRankBack, SmartRefreshLayout refreshMovieItem, RecyclerView rvMovieList, TextView tvRankTitle) {
        // Arguments go to the parent in the same order the constructor received them.
        super(bindingComponent, root, event1Container, ivRankBack, refreshMovieItem, rvMovieList, tvRankTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the base
        // ViewDataBinding schedules the rebind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending; only invalidateAll sets one here, and it
                // sets exactly 1.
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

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

/**
 * Concrete binding for the high-score list screen, with a back icon, a title, a SmartRefreshLayout
 * and the RecyclerView it wraps. The layout has no bound expressions, so the rebind cycle only
 * moves dirtyFlags between 0 and 1. invalidateAll sets it and calls requestRebind, and
 * executeBindings clears it. Every access to the flag holds this object's lock.
 */
public class ActivityHighScoreBindingImpl extends ActivityHighScoreBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        // Indices 1 to 5 follow layout order, so refreshMovieItem is 4 and the list inside it is
        // 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivHighMovieBack, 1);
        viewIdMap.put(R.id.tvMovieTitle, 2);
        viewIdMap.put(R.id.event1Container, 3);
        viewIdMap.put(R.id.refreshMovieItem, 4);
        viewIdMap.put(R.id.rvMovieList, 5);
    }

    public ActivityHighScoreBindingImpl(
            DataBindingComponent component,
            View root,
            StkEvent1Container event1Container,
            ImageView ivHighMovieBack,
            SmartRefreshLayout refreshMovieItem,
            RecyclerView rvMovieList,
            TextView tvMovieTitle
    ) {
        // Hands the five views to ActivityHighScoreBinding in the order they arrive, which has to
        // match that superclass's parameter order.
        super(
                component,
                root,
                event1Container,
                ivHighMovieBack,
                refreshMovieItem,
                rvMovieList,
                tvMovieTitle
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}

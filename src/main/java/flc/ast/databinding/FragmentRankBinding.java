/*
 * Holds the rank tab's two container views, the search and collect icons, and a refresh layout
 * around the film list. The constructor sets each one once, its arguments in the same order as the
 * fields, and tells the base to observe no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Views of the rank tab.
 */
public abstract class FragmentRankBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;

    public final StkEvent5Container event5Container;

    public final ImageView ivSearch;

    public final ImageView ivCollect;

    /**
     * A RefreshListener can be set on it, since that interface extends SmartRefreshLayout's
     * OnRefreshLoadMoreListener.
     */
    public final SmartRefreshLayout refreshMovieItem;

    public final RecyclerView rvMovieList;

    public FragmentRankBinding(DataBindingComponent component, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivSearch, ImageView ivCollect, SmartRefreshLayout refreshMovieItem, RecyclerView rvMovieList) {
        super((Object) component, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivSearch = ivSearch;
        this.ivCollect = ivCollect;
        this.refreshMovieItem = refreshMovieItem;
        this.rvMovieList = rvMovieList;
    }
}

/*
 * Holds the views of a paged list screen: a title, a back icon, a list and a SmartRefreshLayout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of the high score and recommendation list screen.
 */
public abstract class ActivityHighScoreBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;

    public final ImageView ivHighMovieBack;

    /**
     * LoadMoreListener kind 18 calls finishRefresh and finishLoadMore on this layout after asking
     * HighScoreActivity for data.
     */
    public final SmartRefreshLayout refreshMovieItem;

    public final RecyclerView rvMovieList;

    public final TextView tvMovieTitle;

    public ActivityHighScoreBinding(DataBindingComponent component, View root, StkEvent1Container event1Container, ImageView ivHighMovieBack, SmartRefreshLayout refreshMovieItem, RecyclerView rvMovieList, TextView tvMovieTitle) {
        // Zero observable fields: the binding only holds views.
        super((Object) component, root, 0);
        this.event1Container = event1Container;
        this.ivHighMovieBack = ivHighMovieBack;
        this.refreshMovieItem = refreshMovieItem;
        this.rvMovieList = rvMovieList;
        this.tvMovieTitle = tvMovieTitle;
    }
}

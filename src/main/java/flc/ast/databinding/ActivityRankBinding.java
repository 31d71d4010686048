/*
 * Holds the views of the rank screen: a back icon, a title, a list and a SmartRefreshLayout, the
 * same shape as the high score screen's binding.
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
 * Views of the rank screen.
 */
public abstract class ActivityRankBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;

    public final ImageView ivRankBack;

    /**
     * Pull-to-refresh and load-more layout used with rvMovieList.
     */
    public final SmartRefreshLayout refreshMovieItem;

    public final RecyclerView rvMovieList;

    public final TextView tvRankTitle;

    public ActivityRankBinding(DataBindingComponent component, View root, StkEvent1Container event1Container, ImageView ivRankBack, SmartRefreshLayout refreshMovieItem, RecyclerView rvMovieList, TextView tvRankTitle) {
        // Zero observable fields: the binding only holds views.
        super((Object) component, root, 0);
        this.event1Container = event1Container;
        this.ivRankBack = ivRankBack;
        this.refreshMovieItem = refreshMovieItem;
        this.rvMovieList = rvMovieList;
        this.tvRankTitle = tvRankTitle;
    }
}

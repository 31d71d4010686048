/*
 * Turns SmartRefreshLayout's two callbacks, which carry the layout, into the no-argument
 * onRefreshData and onLoadMore that implementers write.
 */
package refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh and load-more of a list, as SmartRefreshLayout reports them.
 */
public interface RefreshListener extends OnRefreshLoadMoreListener {

    void onRefreshData();

    void onLoadMore();

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefreshData();
    }

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Overload resolution picks the no-argument onLoadMore here, so this hands off and does
        // not recurse.
        onLoadMore();
    }
}

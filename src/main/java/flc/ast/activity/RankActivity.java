/*
 * Shows one of two ranked tag resource lists in a RecyclerView with pull-to-refresh and load-more,
 * and opens MovieDetailActivity for a tapped item. The static type, set before launch, picks the
 * title and request URL in initData: 0 gives the movie rank and any other value gives the teleplay
 * rank. getData requests page `page` at 10 items per page and hands the response to the
 * LoadMoreListener built there. The static methods expose page, the adapter and refreshTime
 * outside the class, so paging is advanced by calling setPage followed by loadData.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.adapter.LoadMoreListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import flc.ast.BaseAc;
import flc.ast.adapter.RankAdapter;
import flc.ast.databinding.ActivityRankBinding;

import gxym.hoyp.ypho.R;

import app.adapter2.MultiAdapter;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class RankActivity extends BaseAc<ActivityRankBinding> {

    /**
     * Read only in initData, so it must be assigned before the activity starts; a later change has
     * no effect on a screen that is already open.
     */
    public static int type;

    private RankAdapter rankAdapter;
    /**
     * Starts at 1. getData never advances it, so moving to the next page needs setPage before
     * loadData.
     */
    private int page = 1;
    private String url;
    private int refreshTime = 200;

    @Override
    public int onCreate() {
        return R.layout.activity_rank;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivRankBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvMovieList.setLayoutManager(new LinearLayoutManager(mContext));
        rankAdapter = new RankAdapter();
        mDataBinding.rvMovieList.setAdapter(rankAdapter);
        rankAdapter.setOnItemClickListener(this);

        //刷新布局
        mDataBinding.refreshMovieItem.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshMovieItem.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshMovieItem.setOnRefreshLoadMoreListener(new MultiAdapter(this, 13));
    }

    @Override
    public void initData() {
        if (type == 0) {
            mDataBinding.tvRankTitle.setText(getString(R.string.movie_rank));
            url = "http://media-api.example/api/tag/getTagResourceList/dyIDG4mCcDC";
        } else {
            mDataBinding.tvRankTitle.setText(getString(R.string.teleplay_rank));
            url = "http://media-api.example/api/tag/getTagResourceList/0T0Uism6CSo";
        }
        getData();
    }

    private void getData() {
        // Asks for the current page with a page size of 10. The result goes to the listener passed
        // here, not back to this method.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 10), false, new LoadMoreListener(this, 19));
    }

    // Static accessors to the activity's private state
    public static int getPage(RankActivity activity) {
        return activity.page;
    }

    public static RankAdapter getRankAdapter(RankActivity activity) {
        return activity.rankAdapter;
    }

    public static int getRefreshTime(RankActivity activity) {
        return activity.refreshTime;
    }

    public static void onBackClick(RankActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void setPage(RankActivity activity, int page) {
        activity.page = page;
    }

    public static void loadData(RankActivity activity) {
        activity.getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Hands the tapped item over through MovieDetailActivity's static field, which has to be
        // set before startActivity because that screen reads it as soon as it loads.
        MovieDetailActivity.stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(MovieDetailActivity.class);
    }

}

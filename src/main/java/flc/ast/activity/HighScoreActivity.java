/*
 * Shows a paged, pull-to-refresh list of tagged resources fetched with StkResApi: either the
 * high-score list or today's recommendations, chosen by the static type. initData picks the URL
 * and the title, then loads page 1 with 15 items per request. Results go to an
 * AdCallbackDispatcher, and refresh and load-more gestures go to a LoadMoreListener. The static
 * accessors at the end expose the page, the adapter, the refresh delay and the loader to code
 * outside the class. Tapping an item hands it to MovieDetailActivity.
 */
package flc.ast.activity;

import app.ads.adapter.AdCallbackDispatcher;
import app.ads.adapter.LoadMoreListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import flc.ast.BaseAc;
import flc.ast.adapter.HighScoreAdapter;
import flc.ast.databinding.ActivityHighScoreBinding;

import gxym.hoyp.ypho.R;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class HighScoreActivity extends BaseAc<ActivityHighScoreBinding> {

    private HighScoreAdapter scoreAdapter;
    /**
     * Read only in initData, so it must be set before the activity starts; any value other than 0,
     * not only 1, counts as today's recommendations.
     */
    public static int type;//0为高分，1为今日推荐
    private String url;
    private int page = 1;
    /**
     * Not read inside this class; it is exposed through getRefreshTime.
     */
    private int refreshTime = 200;

    @Override
    public int onCreate() {
        return R.layout.activity_high_score;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivHighMovieBack.setOnClickListener(v -> goBack(v));
        mDataBinding.rvMovieList.setLayoutManager(new LinearLayoutManager(mContext));
        scoreAdapter = new HighScoreAdapter();
        mDataBinding.rvMovieList.setAdapter(scoreAdapter);
        scoreAdapter.setOnItemClickListener(this);
        mDataBinding.refreshMovieItem.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshMovieItem.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshMovieItem.setOnRefreshLoadMoreListener(new LoadMoreListener(this, 18));
    }

    /**
     * Fetches the current page of url at 15 items per page; page changes only through setPage.
     */
    private void getData() {
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 15), false, new AdCallbackDispatcher(this, 14));
    }


    @Override
    public void initData() {
        if (type == 0) {
            url = "http://api.example/api/tag/getTagResourceList/7IffR6y1Rf8";
            mDataBinding.tvMovieTitle.setText(getString(R.string.high_score));
        } else {
            url = "http://api.example/api/tag/getTagResourceList/m97VXFJPEVO";
            mDataBinding.tvMovieTitle.setText(getString(R.string.today_recommend));
        }
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int pos) {
        // The bean is handed over through a static field, so it must be assigned before
        // startActivity.
        MovieDetailActivity.stkResBean = (StkResBean) adapter.getItem(pos);
        startActivity(MovieDetailActivity.class);
    }

    // Static accessors to the activity's private state
    public static int getPage(HighScoreActivity activity) {
        return activity.page;
    }

    public static HighScoreAdapter getScoreAdapter(HighScoreActivity activity) {
        return activity.scoreAdapter;
    }

    public static int getRefreshTime(HighScoreActivity activity) {
        return activity.refreshTime;
    }

    public static void setPage(HighScoreActivity activity, int page) {
        activity.page = page;
    }

    public static void loadData(HighScoreActivity activity) {
        activity.getData();
    }

    public static void handleBackClick(HighScoreActivity activity, View view) {
        activity.goBack(view);
    }

    private void goBack(View v) {
        onBackPressed();
    }
}

/*
 * Shows a paged movie ranking fetched through StkResApi, with pull-to-refresh and load-more on a
 * smart refresh layout, plus search and favourites buttons. getMovieData requests the current page
 * at ten items per page and hands the result to a LoadMoreListener that holds this fragment. The
 * refresh layout's listener is a MultiAdapter that also holds this fragment. The static getters
 * and setPage expose the adapter, the page and refreshTime to code outside the class. Tapping a
 * row stores its StkResBean on MovieDetailActivity and opens that activity.
 */
package flc.ast.fragment;

import app.ads.adapter.LoadMoreListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.MultiAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import flc.ast.activity.CollectActivity;
import flc.ast.activity.MovieDetailActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.adapter.HomeRankAdapter;
import flc.ast.databinding.FragmentRankBinding;

import gxym.hoyp.ypho.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class RankFragment extends BaseNoModelFragment<FragmentRankBinding> {

    private int refreshTime = 200;
    private HomeRankAdapter movieRankAdapter;
    /**
     * Starts at 1 and is sent as the page number on every request; only setPage changes it.
     */
    private int page = 1;

    public static HomeRankAdapter getAdapter(RankFragment fragment) {
        return fragment.movieRankAdapter;
    }

    public static int getPage(RankFragment fragment) {
        return fragment.page;
    }

    public static int getRefreshTime(RankFragment fragment) {
        return fragment.refreshTime;
    }

    public static void setPage(RankFragment fragment, int page) {
        fragment.page = page;
    }

    public static void loadMovieData(RankFragment fragment) {
        fragment.getMovieData();
    }

    @Override
    public void initData() {
        // Loads whatever page currently holds, which is 1 on first use.
        getMovieData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.rvMovieList.setLayoutManager(new LinearLayoutManager(mContext));
        movieRankAdapter = new HomeRankAdapter();
        mDataBinding.rvMovieList.setAdapter(movieRankAdapter);
        movieRankAdapter.setOnItemClickListener(this);
        mDataBinding.refreshMovieItem.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshMovieItem.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshMovieItem.setOnRefreshLoadMoreListener(new MultiAdapter(this, 18));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSearch) {
            // The search key is reset through its static field before opening, so the search
            // screen starts with an empty key.
            SearchActivity.key = "";
            startActivity(SearchActivity.class);
        } else if (id == R.id.ivCollect) {
            startActivity(CollectActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_rank;
    }

    private void getMovieData() {
        StkResApi.getTagResourceList(null, "http://api.example/api/tag/getTagResourceList/dyIDG4mCcDC",
                StkResApi.createParamMap(page, 10), false, new LoadMoreListener(this, 24));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is cast to StkResBean, so the adapter must hold only that type; it reaches the
        // detail screen through a static field set before the activity starts.
        MovieDetailActivity.stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(MovieDetailActivity.class);
    }
}

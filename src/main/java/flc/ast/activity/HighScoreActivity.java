package flc.ast.activity;

import header.RankRefreshHeader;

import footer.RankRefreshFooter;

import app.ads.adapter.AdCallbackDispatcher;
import app.ads.adapter.LoadMoreListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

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
     * Set by the caller before this screen starts. Being static, it keeps its value across
     * launches until changed. Any value other than 0 shows the recommendation list.
     */
    public static int type;//0为高分，1为今日推荐
    private String url;
    private int page = 1;
    private int refreshTime = 200;

    @Override
    public int onCreate() {
        return R.layout.activity_high_score;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);
        mDataBinding.b.setOnClickListener(v -> goBack(v));
        mDataBinding.d.setLayoutManager(new LinearLayoutManager(mContext));
        scoreAdapter = new HighScoreAdapter();
        mDataBinding.d.setAdapter(scoreAdapter);
        scoreAdapter.setOnItemClickListener(this);
        mDataBinding.c.r(new RankRefreshHeader(mContext));
        mDataBinding.c.q(new RankRefreshFooter(mContext));
        mDataBinding.c.p(new LoadMoreListener(this, 18));
    }

    private void getData() {
        // Results come back through the dispatcher, not here. url must already be set by initData.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(0, 15), false, new AdCallbackDispatcher(this, 14));
    }


    @Override
    public void initData() {
        // Chooses the endpoint and title from type; getData must run after url is assigned.
        if (type == 0) {
            url = "http://api.example/api/tag/getTagResourceList/7IffR6y1Rf8";
            mDataBinding.e.setText(getString(R.string.high_score));
        } else {
            url = "http://api.example/api/tag/getTagResourceList/m97VXFJPEVO";
            mDataBinding.e.setText(getString(R.string.today_recommend));
        }
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int pos) {
        // The detail screen reads the item from a static field, so it is assigned before that
        // activity is started.
        MovieDetailActivity.stkResBean = (StkResBean) adapter.getItem(pos);
        startActivity(MovieDetailActivity.class);
    }

    private void goBack(View v) {
        onBackPressed();
    }
}

/*
 * Builds the home tab: two vertical lists, each filled by its own tag-resource request, and five
 * tappable entries. The fragment is the click listener of the entries and the item listener of
 * both lists, and onClickCallback tells the entries apart by view id. Each target screen gets its
 * input through a static field set just before startActivity, so setting that field must come
 * first.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.FileActivity;
import flc.ast.activity.HighScoreActivity;
import flc.ast.activity.MovieDetailActivity;
import flc.ast.activity.RankActivity;
import flc.ast.adapter.HomeScoreAdapter;
import flc.ast.adapter.TodayRecAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import gxym.hoyp.ypho.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

/**
 * The home tab: previews of the high-score list and today's picks, each with a way to its full
 * list in HighScoreActivity, and entries to the film and series rankings and to the user's files.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    private HomeScoreAdapter scoreAdapter;
    private TodayRecAdapter todayRecAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeMovieRank.setOnClickListener(this);
        mDataBinding.tvHomeTeleplayRank.setOnClickListener(this);
        mDataBinding.tvHomeMyFile.setOnClickListener(this);
        mDataBinding.tvHomeScoreMore.setOnClickListener(this);
        mDataBinding.tvTodayRecMore.setOnClickListener(this);
        // The adapters are created here and kept in fields because initData fills them later, so
        // initData relies on initView having run first.
        mDataBinding.rvHomeScore.setLayoutManager(new LinearLayoutManager(mContext));
        scoreAdapter = new HomeScoreAdapter();
        mDataBinding.rvHomeScore.setAdapter(scoreAdapter);
        // Taps on items of either list arrive in onItemClickCallback, which treats every item as a
        // StkResBean.
        scoreAdapter.setOnItemClickListener(this);
        mDataBinding.rvTodayRec.setLayoutManager(new LinearLayoutManager(mContext));
        todayRecAdapter = new TodayRecAdapter();
        mDataBinding.rvTodayRec.setAdapter(todayRecAdapter);
        todayRecAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The first three entries of the lists HighScoreActivity shows in full.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/7IffR6y1Rf8",
                StkResApi.createParamMap(1, 3), false, (success, msg, list) -> {
                    // On failure nothing happens, so the list keeps what it showed before (empty
                    // on first load) and msg goes unused.
                    if (success) {
                        scoreAdapter.setList(list);
                    }
                });
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/m97VXFJPEVO",
                StkResApi.createParamMap(1, 3), false, (success, msg, list) -> {
                    if (success) {
                        todayRecAdapter.setList(list);
                    }
                });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvHomeScoreMore || id == R.id.tvTodayRecMore) {
            // tvHomeScoreMore gives type 0 and tvTodayRecMore gives 1. The value is handed over
            // through the static field, not the intent, so it is set before the start.
            HighScoreActivity.type = id == R.id.tvHomeScoreMore ? 0 : 1;
            startActivity(HighScoreActivity.class);
        } else if (id == R.id.tvHomeMovieRank || id == R.id.tvHomeTeleplayRank) {
            // Same scheme for the rankings: the film entry gives 0 and the series entry 1.
            RankActivity.type = id == R.id.tvHomeMovieRank ? 0 : 1;
            startActivity(RankActivity.class);
        } else if (id == R.id.tvHomeMyFile) {
            // The folder AddDialog creates folders in.
            FileActivity.path = "/我的文件";
            startActivity(FileActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item at the tapped position of either list is stored statically for the detail
        // screen before that screen starts.
        MovieDetailActivity.stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(MovieDetailActivity.class);
    }
}

package app.ads.adapter;

import flc.ast.activity.HighScoreActivity;
import flc.ast.activity.RankActivity;
import flc.ast.fragment.RankFragment;

import java.util.List;

import listeners.AddListener;

import refresh.RefreshListener;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;

/**
 * Serves the resource lists. Kinds 19 (a RankActivity) and 24 (a RankFragment) take the result of a
 * page; kind 18 is the refresh and load-more listener of a HighScoreActivity; kind 0 (a FileActivity)
 * is the listener of the add-folder dialog.
 */
public class LoadMoreListener implements IReqRetCallback<List<StkResBean>>, RefreshListener, AddListener {

    public final Object owner;
    public final int kind;

    public LoadMoreListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Page 1 replaces the list and later pages are appended. A failed or empty result leaves the
     * list as it is.
     */
    @Override
    public void onResult(boolean success, String msg, List<StkResBean> list) {
        if (!success || list == null || list.isEmpty()) {
            return;
        }
        if (kind == 19) {
            RankActivity rankActivity = (RankActivity) owner;
            if (RankActivity.getPage(rankActivity) == 1) {
                RankActivity.getRankAdapter(rankActivity).setList(list);
            } else {
                RankActivity.getRankAdapter(rankActivity).addData(list);
            }
        } else {
            RankFragment rankFragment = (RankFragment) owner;
            if (RankFragment.getPage(rankFragment) == 1) {
                RankFragment.getAdapter(rankFragment).setList(list);
            } else {
                RankFragment.getAdapter(rankFragment).addData(list);
            }
        }
    }

    @Override
    public void onRefreshData() {
        HighScoreActivity activity = (HighScoreActivity) owner;
        HighScoreActivity.setPage(activity, 1);
        HighScoreActivity.loadData(activity);
        activity.mDataBinding.refreshMovieItem.finishRefresh(HighScoreActivity.getRefreshTime(activity));
    }

    @Override
    public void onLoadMore() {
        HighScoreActivity activity = (HighScoreActivity) owner;
        HighScoreActivity.setPage(activity, HighScoreActivity.getPage(activity) + 1);
        HighScoreActivity.loadData(activity);
        activity.mDataBinding.refreshMovieItem.finishLoadMore(HighScoreActivity.getRefreshTime(activity));
    }
}

/*
 * Shows one resource in a WebView and lets the user add it to or remove it from a stored
 * collection list. The caller puts the item in the static stkResBean before starting the screen,
 * and initData loads its URL and then calls setCollectData. setCollectData reads the list from
 * CollectStore and sets isCollect and the collect icon by matching URLs. Each click on the collect
 * icon rewrites the JSON list under key_collect_list, then calls setCollectData again so the flag
 * and icon follow what was stored.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMovieDetailBinding;
import flc.ast.utils.CollectStore;

import gxym.hoyp.ypho.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class MovieDetailActivity extends BaseAc<ActivityMovieDetailBinding> {

    /**
     * Must be set before the activity starts, because initData and setCollectData call getUrl on
     * it without a null check.
     */
    public static StkResBean stkResBean;

    private List<StkResBean> listSp;
    private boolean isCollect;

    @Override
    public int onCreate() {
        return R.layout.activity_movie_detail;
    }

    /**
     * Resets to not collected with the wsc icon first, so a null or empty list leaves that state.
     * The first stored entry whose URL equals the shown one switches the flag and the icon to sc.
     */
    private void setCollectData() {
        listSp = CollectStore.getCollectList();
        isCollect = false;
        mDataBinding.ivMovieCollect.setImageResource(R.drawable.wsc);
        if (listSp == null || listSp.size() == 0) {
            return;
        }
        for (StkResBean bean : listSp) {
            if (bean.getUrl().equals(stkResBean.getUrl())) {
                isCollect = true;
                mDataBinding.ivMovieCollect.setImageResource(R.drawable.sc);
                break;
            }
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivMovieBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivMovieCollect.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.webView.loadUrl(stkResBean.getUrl());
        setCollectData();
    }

    public static void onBackClick(MovieDetailActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivMovieCollect) {
            if (isCollect) {
                listSp.removeIf(bean -> bean.getUrl().equals(stkResBean.getUrl()));
                CollectStore.spUtils.put("key_collect_list", GsonUtils.toJson(listSp));
            } else {
                List<StkResBean> newList = new ArrayList<>();
                newList.add(stkResBean);
                // With no stored list, a one-item list is written as the whole collection instead
                // of appending to listSp.
                if (listSp != null && listSp.size() != 0) {
                    listSp.addAll(newList);
                    CollectStore.spUtils.put("key_collect_list", GsonUtils.toJson(listSp));
                } else {
                    CollectStore.spUtils.put("key_collect_list", GsonUtils.toJson(newList));
                }
            }
            setCollectData();
        }
    }
}

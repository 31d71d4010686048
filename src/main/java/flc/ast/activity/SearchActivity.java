/*
 * Runs a resource search for a keyword, lists the results and opens the detail screen for a tapped
 * result. The keyword lives in the static key: initData shows it in the input and searches at once
 * if it is not empty, and the search button replaces it with the trimmed input before searching
 * again. Results are handed to the dispatcher built in search().
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.adapter.AdCallbackDispatcher;
import app.click.ClickDispatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SearchAdapter;
import flc.ast.databinding.ActivitySearchBinding;

import gxym.hoyp.ypho.R;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

/**
 * Searches the resource API for the keyword. The static key is the keyword the screen opens with;
 * results arrive in AdCallbackDispatcher kind 15.
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {

    /**
     * Static, so it outlives the screen: it keeps the last searched text, and the next opening
     * starts with it unless the opener sets it first.
     */
    public static String key;

    private SearchAdapter resultAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mDataBinding.ivSearchBack.setOnClickListener(new ClickDispatcher(this, 10));
        mDataBinding.tvSearch.setOnClickListener(new ClickDispatcher(this, 10));
        mDataBinding.rvResult.setLayoutManager(new LinearLayoutManager(mContext));
        resultAdapter = new SearchAdapter();
        mDataBinding.rvResult.setAdapter(resultAdapter);
        // Item taps go to onItemClickCallback below.
        resultAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.etSearch.setText(key);
        // A null or empty key sends no request, and the list stays empty.
        if (!TextUtils.isEmpty(key)) {
            search();
        }
    }

    private void search() {
        StkResApi.searchResource(this, key, 1, 20, new AdCallbackDispatcher(this, 15));
    }

    public static SearchAdapter getResultAdapter(SearchActivity activity) {
        return activity.resultAdapter;
    }

    /**
     * Tells the back icon and the search button apart by view id; any other view does nothing.
     */
    public static void onViewClick(SearchActivity activity, View view) {
        if (view.getId() == R.id.ivSearchBack) {
            activity.onBackPressed();
        } else if (view.getId() == R.id.tvSearch) {
            // The trimmed text is stored in key before the check, so a blank input still clears
            // the saved keyword.
            key = activity.mDataBinding.etSearch.getText().toString().trim();
            // An empty keyword searches nothing.
            if (!TextUtils.isEmpty(key)) {
                activity.search();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The chosen item is passed through MovieDetailActivity's static field, which must be set
        // before the activity starts.
        MovieDetailActivity.stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(MovieDetailActivity.class);
    }
}

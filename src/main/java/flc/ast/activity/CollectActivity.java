/*
 * Shows the user's saved collection in a list and lets each entry be removed. The list is read
 * from CollectStore when the screen loads. Tapping an entry's collect icon removes that entry from
 * the shown list. The shown list is then written back to the store as JSON, and the screen reloads
 * from the store, so the view always matches what was saved.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.CollectAdapter;
import flc.ast.databinding.ActivityCollectBinding;
import flc.ast.utils.CollectStore;

import gxym.hoyp.ypho.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

//收藏
public class CollectActivity extends BaseAc<ActivityCollectBinding> {
    /**
     * Mirror of the stored list; its indexes match adapter positions, which is why a child-click
     * position can be used to remove from it directly.
     */
    private List<StkResBean> listShow = new ArrayList<>();//列表展示的数据
    private CollectAdapter collectAdapter;


    @Override
    public int onCreate() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivCollectBack.setOnClickListener(this::onBackClick);
        mDataBinding.rvMovieList.setLayoutManager(new LinearLayoutManager(mContext));
        collectAdapter = new CollectAdapter();
        mDataBinding.rvMovieList.setAdapter(collectAdapter);
        collectAdapter.addChildClickViewIds(R.id.ivCollectItemCollect);
        collectAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * 获取收藏的数据
     */
    private void getData() {
        // Cleared first so a reload after a removal does not append to the old contents.
        listShow.clear();
        List<StkResBean> allCollectList = CollectStore.getCollectList();
        // A null or empty store result takes the else branch, which hides the list and shows the
        // no-data text without touching the adapter.
        if (allCollectList != null && allCollectList.size() > 0) {
            listShow.addAll(allCollectList);
            // Relies on collectAdapter having been created in initView before initData runs.
            collectAdapter.setList(listShow);

            mDataBinding.rvMovieList.setVisibility(View.VISIBLE);
            mDataBinding.tvCollectNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvMovieList.setVisibility(View.GONE);
            mDataBinding.tvCollectNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static bridge taking the activity explicitly so the private handler below can be reached
     * from outside the instance.
     */
    public static void onBackClick(CollectActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.ivCollectItemCollect) {
            // Removal happens on the in-memory list first; the whole remaining list is then
            // serialized, so the store is overwritten rather than patched.
            listShow.remove(position);
            //更新收藏
            String json = GsonUtils.toJson(listShow);
            CollectStore.spUtils.put("key_collect_list", json);
            // Reloading from the store, rather than only notifying the adapter, also switches to
            // the no-data view when the last entry is removed.
            getData();
        }
    }
}

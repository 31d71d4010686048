/*
 * Lists the files in a fixed video subfolder of the app's internal files directory and plays one
 * in PlayActivity when it is tapped. getData rebuilds the list on every onResume and through the
 * static refreshData helper. The add button starts a permission request whose PermissionCallback
 * holds this fragment. goToSel, which the static startSelect helper calls, opens
 * PictureSelectActivity with an AdCallbackDispatcher set as the selection callback. initData is
 * empty, so nothing loads until the fragment resumes.
 */
package flc.ast.fragment;

import app.ads.adapter.AdCallbackDispatcher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.activity.PictureSelectActivity;

import flc.ast.activity.PlayActivity;
import flc.ast.adapter.VideoAdapter;
import flc.ast.bean.MyFileBean;
import flc.ast.databinding.FragmentPlayerBinding;

import permission.PermissionCallback;

import selectconfig.SelectConfig;
import selector.SelectBuilder;
import selectrequest.SelectRequest;

import gxym.hoyp.ypho.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class PlayerFragment extends BaseNoModelFragment<FragmentPlayerBinding> {

    /**
     * Reused across refreshes: getData clears and refills it, then hands it to the adapter.
     */
    private List<MyFileBean> listShow = new ArrayList<>();
    private VideoAdapter videoAdapter;

    public static void refreshData(PlayerFragment fragment) {
        fragment.getData();
    }

    public static void startSelect(PlayerFragment fragment) {
        fragment.goToSel();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_player;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        mDataBinding.addImage.setOnClickListener(this);
        mDataBinding.videoListView.setLayoutManager(new LinearLayoutManager(mContext));
        videoAdapter = new VideoAdapter();
        mDataBinding.videoListView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivAdd) {
            getPermission();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path goes to PlayActivity through a static field rather than the intent, and it is
        // assigned before the activity starts.
        PlayActivity.videoUri = videoAdapter.getItem(position).getPath();
        startActivity(PlayActivity.class);
    }

    /**
     * Reloading on each resume picks up videos added while another screen was in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        listShow.clear();
        // Only direct children are listed, because false turns off recursion, and every entry
        // becomes a MyFileBean by its path, including any subfolders.
        List<File> resultList = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() +
                "/我的视频"), false);
        if (resultList.size() > 0) {
            for (File file : resultList) {
                listShow.add(new MyFileBean(file.getPath()));
            }
        }
        // With no files the list is hidden and the empty-state text is shown instead; the adapter
        // keeps whatever items it last held, since setList is not called.
        if (listShow.size() > 0) {
            videoAdapter.setList(listShow);
            mDataBinding.videoListView.setVisibility(View.VISIBLE);
            mDataBinding.noDataText.setVisibility(View.GONE);
        } else {
            mDataBinding.videoListView.setVisibility(View.GONE);
            mDataBinding.noDataText.setVisibility(View.VISIBLE);
        }
    }

    private void getPermission() {
        // The outcome of the request goes to a PermissionCallback that is given this fragment.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new PermissionCallback(this)).request();
    }

    private void goToSel() {
        FragmentActivity fa = getActivity();
        // The builder holds the host activity through a WeakReference, and the intent below is
        // created and started from that same referent.
        SelectBuilder selector = new SelectBuilder(3);
        selector.activityRef = new WeakReference<>(fa);
        SelectRequest request = selector.build();
        // Results of the selection come back through this callback
        AdCallbackDispatcher callback = new AdCallbackDispatcher(this, 18);
        ((SelectConfig) request.config).callback = callback;
        SelectBuilder starter = (SelectBuilder) request.builder;
        // The intent is built from the activity stored in the request's builder, not from this
        // fragment.
        Intent intent = new Intent((Activity) ((WeakReference) starter.activityRef).get(),
                PictureSelectActivity.class);
        ((Activity) ((WeakReference) starter.activityRef).get()).startActivity(intent);
    }
}

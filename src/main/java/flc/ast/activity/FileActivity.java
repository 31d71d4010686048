/*
 * Browses folders under the app's internal files directory, starting at that directory plus the
 * static path, and opens or manages their contents. getData lists one folder and resets the
 * selection. Item clicks either go into a subfolder, open a file in PlayActivity, or, in edit
 * mode, pick the single file that rename, delete, detail and share act on. Back leaves edit mode
 * first, then climbs one folder, and finishes only at the starting folder. Dialogs and permission
 * or picker callbacks receive this activity and reach its private state through the static bridge
 * methods.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.activity.PictureSelectActivity;

import app.ads.adapter.LoadMoreListener;

import filecallback.FileChangeCallback;
import filecallback.FileDialogListener;
import filecallback.FilePermissionCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.FileAdapter;
import flc.ast.bean.MyFileBean;
import flc.ast.databinding.ActivityFileBinding;
import flc.ast.dialog.AddDialog;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.TypeDialog;

import gxym.hoyp.ypho.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import selectconfig.SelectConfig;
import selector.SelectBuilder;
import selectrequest.SelectRequest;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

//文件
public class FileActivity extends BaseAc<ActivityFileBinding> {

    private List<MyFileBean> mList = new ArrayList<>();
    private FileAdapter fileAdapter;

    /**
     * While true, item clicks select instead of open, and the adapter draws items in its edit
     * style.
     */
    private boolean isEdit;//是否是编辑模式
    /**
     * selPath is empty when nothing is selected; the action buttons test it. mCurrentRootPath is
     * the folder currently listed, not only the starting one.
     */
    private String selPath, mCurrentRootPath;
    /**
     * Index into mList of the selected item; reset to 0 by every getData call.
     */
    private int selPosition;
    /**
     * Subfolder name appended to the internal files path; it must be set before this activity
     * starts, since initData and the root checks read it.
     */
    public static String path;

    @Override
    public int onCreate() {
        return R.layout.activity_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivFileBack.setOnClickListener(this::onBackClick);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvDetail.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);

        mDataBinding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        fileAdapter = new FileAdapter();
        mDataBinding.rvFileList.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        //获取根目录
        mCurrentRootPath = PathUtils.getInternalAppFilesPath() + path;
        // The starting folder; onBackPressed and the add button compare mCurrentRootPath against
        // this same expression to tell whether the user is at the top.
        getData(mCurrentRootPath);
    }

    /**
     * 加载指定目录下的文件
     *
     * @param rootPath 目录路径
     */
    private void getData(String rootPath) {
        // Any selection from the previous folder is discarded because positions no longer refer to
        // the same files.
        selPath = "";
        selPosition = 0;
        mDataBinding.tvFileTitle.setText(FileUtils.getFileNameNoExtension(rootPath));

        // Lists only the direct children (false = not recursive); subfolders appear as entries and
        // are entered by clicking.
        List<File> filesList = FileUtils.listFilesInDir(FileUtils.getFileByPath(rootPath), false);
        // On empty, the no-data text is shown and the list is hidden.
        if (filesList.size() == 0) {
            mDataBinding.tvFileNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvFileList.setVisibility(View.GONE);
        } else {
            mDataBinding.tvFileNoData.setVisibility(View.GONE);
            mDataBinding.rvFileList.setVisibility(View.VISIBLE);
            mList.clear();
            for (File file : filesList) {
                mList.add(new MyFileBean(file.getPath()));
            }
            // Scrolls back to the top so a newly entered folder is not shown at the old scroll
            // offset.
            mDataBinding.rvFileList.scrollToPosition(0);
            fileAdapter.setList(mList);
        }
    }

    /**
     * The result goes to FilePermissionCallback, which receives this activity and continues from
     * there.
     */
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new FilePermissionCallback(this))
                .request();
    }

    // Static bridges that let the listener and dialog code reach this activity's private state
    public static void onBackClick(FileActivity activity, View view) {
        activity.onBackClick(view);
    }

    /**
     * Reloads the given folder without changing mCurrentRootPath.
     */
    public static void refresh(FileActivity activity, String folder) {
        activity.getData(folder);
    }

    public static String getCurrentFolder(FileActivity activity) {
        return activity.mCurrentRootPath;
    }

    public static String getSelPath(FileActivity activity) {
        return activity.selPath;
    }

    public static void openAddDialog(FileActivity activity) {
        activity.showAddDialog();
    }

    public static void requestPermission(FileActivity activity) {
        activity.getPermission();
    }

    public static void startSelect(FileActivity activity) {
        activity.goToSel();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        //编辑状态点击返回键退出编辑状态
        if (isEdit) {
            // Leaving edit mode consumes the back press without changing folders; the selection
            // flag on the item is not reset here.
            isEdit = false;
            fileAdapter.editMode = false;
            fileAdapter.notifyDataSetChanged();
            mDataBinding.llEdit.setVisibility(View.GONE);
            return;
        }
        //当前路径等于根路径点击返回键退出页面
        if (mCurrentRootPath.equals(PathUtils.getInternalAppFilesPath() + path)) {
            // At the starting folder, back behaves normally and closes the screen.
            super.onBackPressed();
            return;
        }
        // Shadows the static field path inside this method only.
        String path = mCurrentRootPath;

        //如果返回上一级，就去除最后一层
        String parentPath = "";
        // For "/a/b/c" the last separator is at index 4, so parentPath becomes "/a/b/".
        if (!StringUtils.isSpace(path)) {
            int lastIndex = path.lastIndexOf(File.separator);
            if (lastIndex != -1) {
                parentPath = path.substring(0, lastIndex + 1);
            }
        }
        //定位新的路径
        mCurrentRootPath = parentPath;
        // Drops the trailing separator, so "/a/b/" becomes "/a/b", which matches the form the
        // paths from the file listing have.
        getData(mCurrentRootPath = mCurrentRootPath.substring(0, mCurrentRootPath.length() - 1));
    }

    //打开图片选择页面
    private void goToSel() {
        // Builds a request whose config carries FileChangeCallback, then starts the picture picker
        // from the activity held weakly by the builder, which is this one.
        SelectBuilder selectBuilder = new SelectBuilder(3);
        selectBuilder.activityRef = new WeakReference<>(this);
        SelectRequest request = selectBuilder.build();
        FileChangeCallback callback = new FileChangeCallback(this);
        ((SelectConfig) request.config).callback = callback;
        SelectBuilder requestBuilder = (SelectBuilder) request.builder;
        Intent intent = new Intent((Activity) ((WeakReference) requestBuilder.activityRef).get(),
                PictureSelectActivity.class);
        ((Activity) ((WeakReference) requestBuilder.activityRef).get()).startActivity(intent);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAdd:
                // At the starting folder, add offers a type choice; inside a subfolder, it asks
                // for media permission first, and the permission callback decides what follows.
                if (mCurrentRootPath.equals(PathUtils.getInternalAppFilesPath() + path)) {
                    showTypeDialog();
                } else {
                    getPermission();
                }
                break;
            case R.id.ivEdit:
                // Entering edit mode clears the selected path, so the action buttons refuse until
                // an item is clicked again.
                isEdit = true;
                selPath = "";
                fileAdapter.editMode = true;
                fileAdapter.notifyDataSetChanged();
                mDataBinding.llEdit.setVisibility(View.VISIBLE);
                break;
            case R.id.tvRename:
                // Rename, delete, detail and share all need a selected item; without one they only
                // show a toast.
                if (TextUtils.isEmpty(selPath)) {
                    ToastUtils.showShort(getString(R.string.please_sel_file));
                } else {
                    showRenameDialog();
                }
                break;
            case R.id.tvDelete:
                if (TextUtils.isEmpty(selPath)) {
                    ToastUtils.showShort(getString(R.string.please_sel_file));
                } else {
                    showDeleteDialog();
                }
                break;
            case R.id.tvDetail:
                if (TextUtils.isEmpty(selPath)) {
                    ToastUtils.showShort(getString(R.string.please_sel_file));
                } else {
                    showInfoDialog();
                }
                break;
            case R.id.tvShare:
                if (TextUtils.isEmpty(selPath)) {
                    ToastUtils.showShort(getString(R.string.please_sel_file));
                } else {
                    // Uses selPosition rather than selPath; both are set together in
                    // onItemClickCallback.
                    IntentUtil.shareFile(mContext, mList.get(selPosition).getPath());
                }
                break;
        }
    }

    private void showInfoDialog() {
        InfoDialog infoDialog = new InfoDialog(mContext);
        infoDialog.path = mList.get(selPosition).getPath();
        infoDialog.show();
    }

    private void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        // Deletion itself is done by FileChangeCallback, which reads the selection back through
        // the static bridges.
        deleteDialog.setListener(new FileChangeCallback(this));
        deleteDialog.show();
    }

    private void showTypeDialog() {
        TypeDialog typeDialog = new TypeDialog(mContext);
        // The same FileDialogListener type serves both the type dialog and the rename dialog.
        typeDialog.setListener(new FileDialogListener(this));
        typeDialog.show();
    }

    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new FileDialogListener(this));
        renameDialog.show();
    }

    private void showAddDialog() {
        AddDialog addDialog = new AddDialog(mContext);
        addDialog.setListener(new LoadMoreListener(this, 0));
        addDialog.show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // Clears the previous item's flag before marking the new one, so at most one item
            // shows as selected.
            fileAdapter.getItem(selPosition).setSelected(false);
            selPosition = position;
            fileAdapter.getItem(selPosition).setSelected(true);
            fileAdapter.notifyDataSetChanged();
            // selPath and selPosition must stay in step, since different actions read different
            // ones.
            selPath = mList.get(position).getPath();
        } else {
            String path = fileAdapter.getItem(position).getPath();
            // Directories replace mCurrentRootPath and reload; anything else is handed to
            // PlayActivity through its static videoUri field before it is started.
            if (FileUtils.isDir(FileUtils.getFileByPath(path))) {
                //如果是文件夹就进入下一层
                getData(mCurrentRootPath = path);
            } else {
                //否则打开播放页面
                PlayActivity.videoUri = fileAdapter.getItem(position).getPath();
                startActivity(PlayActivity.class);
            }
        }
    }
}

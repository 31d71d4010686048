/*
 * Shows a centred dialog where the user types a name and, on confirm, creates a folder with that
 * name under a fixed subfolder of the app's internal files directory, then asks FileActivity to
 * refresh its current folder. Cancel and confirm both close the dialog first, and a blank name
 * only shows a toast. Creation runs only when a listener has been given through setListener; that
 * listener is cast to LoadMoreListener, and its owner must be a FileActivity.
 */
package flc.ast.dialog;

import app.ads.adapter.LoadMoreListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import listeners.AddListener;

import flc.ast.activity.FileActivity;
import flc.ast.databinding.DialogAddBinding;

import gxym.hoyp.ypho.R;

import stark.common.basic.base.BaseSmartDialog;

public class AddDialog extends BaseSmartDialog<DialogAddBinding> implements View.OnClickListener {

    /**
     * Set through setListener; while it is null, confirming just closes the dialog and creates
     * nothing.
     */
    private AddListener listener;

    public AddDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add;
    }

    @Override
    public void initView(View dialog) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            dismiss();
            // Emptiness is judged on the trimmed text, while the name used for the folder below
            // keeps any leading or trailing spaces.
            if (TextUtils.isEmpty(mDataBinding.etName.getText().toString().trim())) {
                ToastUtils.showShort(R.string.common_play_continue);
                return;
            }
            if (listener != null) {
                String name = mDataBinding.etName.getText().toString();
                LoadMoreListener callback = (LoadMoreListener) listener;
                // Create the folder under the app's own file directory
                String folderPath = PathUtils.getInternalAppFilesPath() + "/我的文件/" + name;
                // Any existing entry at the path, file or folder, only produces a toast; otherwise
                // createOrExistsDir makes the directory together with any missing parent folders.
                boolean exists = FileUtils.isFileExists(folderPath);
                FileActivity activity = (FileActivity) callback.owner;
                if (exists) {
                    ToastUtils.showShort(activity.getString(R.string.folder_is_exist));
                } else {
                    FileUtils.createOrExistsDir(FileUtils.getFileByPath(folderPath));
                    ToastUtils.showShort(activity.getString(R.string.add_folder_suc));
                }
                // The refresh runs whether or not the folder already existed.
                FileActivity.refresh(activity, FileActivity.getCurrentFolder(activity));
            }
        }
    }

    public void setListener(AddListener listener) {
        this.listener = listener;
    }
}

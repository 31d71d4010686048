package filecallback;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.FileActivity;

import gxym.hoyp.ypho.R;

import java.util.List;

import selection.SelectResultListener;

/**
 * Changes files of the file screen's current folder: copies in the videos chosen in the picker, or
 * deletes the selected item when the delete dialog is confirmed. The list is reloaded after.
 */
public class FileChangeCallback implements SelectResultListener {

    public final FileActivity activity;

    public FileChangeCallback(FileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        String folder = FileActivity.getCurrentFolder(activity);
        for (SelectMediaEntity entity : (List<SelectMediaEntity>) result) {
            FileUtils.copy(entity.getPath(), folder + "/" + FileUtils.getFileName(entity.getPath()));
        }
        FileActivity.refresh(activity, folder);
        ToastUtils.showShort(activity.getString(R.string.add_suc));
    }

    public void onDelete() {
        FileUtils.delete(FileActivity.getSelPath(activity));
        FileActivity.refresh(activity, FileActivity.getCurrentFolder(activity));
    }
}

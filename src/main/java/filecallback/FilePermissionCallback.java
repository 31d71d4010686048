package filecallback;

import flc.ast.activity.FileActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Opens the picker on the file screen once media access is granted.
 */
public class FilePermissionCallback implements StkPermissionHelper.ACallback {

    public final FileActivity activity;

    public FilePermissionCallback(FileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        FileActivity.startSelect(activity);
    }
}

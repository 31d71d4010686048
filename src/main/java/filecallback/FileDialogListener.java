package filecallback;

import actions.TypeSelectListener;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.FileActivity;

/**
 * Listener of the file screen's dialogs: the add-type choice, handed to the activity, and the
 * rename of the selected item, after which the list is reloaded.
 */
public class FileDialogListener extends TypeSelectListener {

    public FileDialogListener(FileActivity activity) {
        super(activity);
    }

    public void onRename(String name) {
        FileUtils.rename(FileActivity.getSelPath(activity), name);
        FileActivity.refresh(activity, FileActivity.getCurrentFolder(activity));
    }
}

package actions;

import flc.ast.activity.FileActivity;

import listeners.TypeListener;

/**
 * Hands the add-type choice to the file screen.
 */
public class TypeSelectListener implements TypeListener {

    public final FileActivity activity;

    public TypeSelectListener(FileActivity activity) {
        this.activity = activity;
    }
}

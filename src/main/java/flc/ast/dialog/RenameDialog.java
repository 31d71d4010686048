/*
 * Shows a centred dialog with a name field whose cancel and confirm buttons share one click
 * handler. Every tap closes the dialog first; confirm, when a listener is set, then passes the
 * trimmed text to onRename.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import filecallback.FileDialogListener;

import flc.ast.databinding.DialogRenameBinding;

import gxym.hoyp.ypho.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks for the selected file's new name; the listener renames it on confirm.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> implements View.OnClickListener {

    private FileDialogListener listener;

    public RenameDialog(@NonNull Context context) {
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
        return R.layout.dialog_rename;
    }

    @Override
    public void initView(View dialog) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.tvConfirm && listener != null) {
            // Trimming turns "  a.txt " into "a.txt", and a field of only spaces becomes empty and
            // takes the toast branch below.
            String name = mDataBinding.etName.getText().toString().trim();
            // Like the add dialog, an empty name only toasts.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.common_play_continue);
                // The dialog is already closed at this point, so retrying means opening it again.
                return;
            }
            listener.onRename(name);
        }
    }

    /**
     * With no listener, confirm neither reads the field nor shows the toast.
     */
    public void setListener(FileDialogListener listener) {
        this.listener = listener;
    }
}

/*
 * Shows a centred confirmation whose cancel and confirm buttons share one click handler. Any tap
 * closes the dialog first. Only confirm then calls onDelete, and only if setListener supplied a
 * listener before the tap.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import filecallback.FileChangeCallback;

import flc.ast.databinding.DialogDeleteBinding;

import gxym.hoyp.ypho.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks before the selected file is deleted; the listener deletes it on confirm.
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteBinding> implements View.OnClickListener {

    private FileChangeCallback listener;

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        // A tap outside closes the dialog the same way cancel does, without reaching the listener.
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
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
            listener.onDelete();
        }
    }

    /**
     * Replaces any earlier listener; with null, confirm only closes the dialog.
     */
    public void setListener(FileChangeCallback listener) {
        this.listener = listener;
    }
}

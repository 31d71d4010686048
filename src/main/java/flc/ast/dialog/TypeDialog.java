/*
 * Bottom sheet with two choices: one has FileActivity open its add-folder dialog, the other has
 * FileActivity request a permission. Both need a listener from setListener, which is cast to
 * TypeSelectListener so that its activity can be passed to FileActivity; without a listener the
 * sheet just closes.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import actions.TypeSelectListener;

import listeners.TypeListener;

import flc.ast.activity.FileActivity;
import flc.ast.databinding.DialogTypeStyleBinding;

import gxym.hoyp.ypho.R;

import stark.common.basic.base.BaseSmartDialog;

public class TypeDialog extends BaseSmartDialog<DialogTypeStyleBinding> implements View.OnClickListener {

    private TypeListener listener;

    public TypeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_type_style;
    }

    @Override
    public void initView(View dialog) {
        mDataBinding.folderTextView.setOnClickListener(this);
        mDataBinding.videoTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch dismisses before acting, so the sheet is gone before the next dialog or
        // permission prompt appears.
        if (id == R.id.tvFolder) {
            dismiss();
            if (listener != null) {
                FileActivity.openAddDialog(((TypeSelectListener) listener).activity);
            }
        } else if (id == R.id.tvVideo) {
            dismiss();
            if (listener != null) {
                FileActivity.requestPermission(((TypeSelectListener) listener).activity);
            }
        }
    }

    public void setListener(TypeListener listener) {
        this.listener = listener;
    }
}

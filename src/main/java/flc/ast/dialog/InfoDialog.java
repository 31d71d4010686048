/*
 * Bottom dialog that shows details for the file at the public field path: a Glide preview, the
 * name with and without extension, two size strings, the full path and two timestamps. path must
 * be assigned before the view is built, since initView reads it once and nothing updates the
 * labels afterwards. Both the creation and the modification labels come from File.lastModified, so
 * they always show the same time.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import flc.ast.databinding.DialogInfoStyleBinding;

import gxym.hoyp.ypho.R;

import java.io.File;

import stark.common.basic.base.BaseSmartDialog;

public class InfoDialog extends BaseSmartDialog<DialogInfoStyleBinding> {

    public InfoDialog(@NonNull Context context) {
        super(context);
    }

    public String path;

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
        return R.layout.dialog_info_style;
    }

    @Override
    public void initView(View dialog) {
        Glide.with(getContext()).load(path).into(mDataBinding.ivFileImg);
        mDataBinding.tvName.setText(FileUtils.getFileName(path));
        TextView tvCreateTime = mDataBinding.tvCreateTime;
        File file = FileUtils.getFileByPath(path);
        // Stays -1 when FileUtils.getFileByPath returns null. -1 formats as one millisecond before the epoch
        // in the local time zone.
        long modifyTime = -1L;
        // A missing file still yields a File object for a non-blank path, and lastModified then
        // returns 0, which is shown as the epoch.
        long createTime = file == null ? -1L : file.lastModified();
        tvCreateTime.setText(TimeUtils.millis2String(createTime, "yyyy/MM/dd日 HH:mm"));
        // With 0 decimal places the size is shown in the largest unit that fits, so 2048 bytes
        // becomes 2KB.
        mDataBinding.tvSize.setText(ConvertUtils.byte2FitMemorySize(FileUtils.getLength(path), 0));
        mDataBinding.tvFileName.setText(FileUtils.getFileNameNoExtension(path));
        mDataBinding.tvFileSize.setText(FileUtils.getSize(path));
        mDataBinding.tvLocation.setText(path);
        TextView tvModifyTime = mDataBinding.tvModificationTime;
        File modifiedFile = FileUtils.getFileByPath(path);
        if (modifiedFile != null) {
            modifyTime = modifiedFile.lastModified();
        }
        tvModifyTime.setText(TimeUtils.millis2String(modifyTime, "yyyy/MM/dd日 HH:mm"));
    }
}

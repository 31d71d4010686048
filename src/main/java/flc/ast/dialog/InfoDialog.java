package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.h;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import flc.ast.databinding.DialogInfoStyleBinding;

import gxym.hoyp.ypho.R;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Bottom sheet that shows the thumbnail, name, times, size, format, directory and full path of the
 * file at path.
 */
public class InfoDialog extends BaseSmartDialog<DialogInfoStyleBinding> {

    public InfoDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Must be set before the dialog is shown, because initView reads it once.
     */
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
        Glide.with(getContext()).load(path).into(mDataBinding.ivImage);
        mDataBinding.tvName.setText(FileUtils.l(path));
        TextView tvCreateTime = mDataBinding.tvCreateTime;
        File file = FileUtils.h(path);
        // Stays -1 when FileUtils.h returns null. -1 formats as one millisecond before the epoch
        // in the local time zone.
        long modifyTime = -1L;
        // Both the create time and the modify time are taken from lastModified.
        long createTime = file == null ? -1L : file.lastModified();
        // Date formats are cached per thread by pattern
        ThreadLocal formatCache = TimeUtils.a;
        // SimpleDateFormat is not thread-safe, so each thread keeps its own instance, created and
        // stored the first time it is needed.
        Map map = (Map) formatCache.get();
        DateFormat format = (SimpleDateFormat) map.get("yyyy/MM/dd日 HH:mm");
        if (format == null) {
            format = new SimpleDateFormat("yyyy/MM/dd日 HH:mm");
            map.put("yyyy/MM/dd日 HH:mm", format);
        }
        tvCreateTime.setText(format.format(new Date(createTime)));
        mDataBinding.tvSize.setText(h.d(0, FileUtils.n(path)));
        mDataBinding.tvFormat.setText(FileUtils.m(path));
        mDataBinding.tvDir.setText(FileUtils.o(path));
        mDataBinding.tvPath.setText(path);
        TextView tvModifyTime = mDataBinding.tvModifyTime;
        File modifiedFile = FileUtils.h(path);
        if (modifiedFile != null) {
            modifyTime = modifiedFile.lastModified();
        }
        // Same pattern as above, so this lookup returns the formatter stored a few lines earlier.
        Map map1 = (Map) formatCache.get();
        DateFormat format1 = (SimpleDateFormat) map1.get("yyyy/MM/dd日 HH:mm");
        if (format1 == null) {
            format1 = new SimpleDateFormat("yyyy/MM/dd日 HH:mm");
            map1.put("yyyy/MM/dd日 HH:mm", format1);
        }
        tvModifyTime.setText(format1.format(new Date(modifyTime)));
    }
}

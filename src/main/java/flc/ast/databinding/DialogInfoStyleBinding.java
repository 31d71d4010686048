/*
 * Keeps the details dialog's image and eight text views as final fields, all assigned once in the
 * constructor, with no observed fields passed to the base. After the image, the constructor takes
 * the text views in alphabetical field order. They all share one type, so a caller that swaps two
 * of them still compiles but fills the wrong views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Views of the file details dialog.
 */
public abstract class DialogInfoStyleBinding extends ViewDataBinding {

    public final RoundImageView ivFileImg;

    public final TextView tvCreateTime;

    public final TextView tvDate;

    public final TextView tvFileName;

    public final TextView tvFileSize;

    public final TextView tvLocation;

    public final TextView tvModificationTime;

    public final TextView tvName;

    public final TextView tvSize;

    public DialogInfoStyleBinding(DataBindingComponent component, View root, RoundImageView ivFileImg, TextView tvCreateTime, TextView tvDate, TextView tvFileName, TextView tvFileSize, TextView tvLocation, TextView tvModificationTime, TextView tvName, TextView tvSize) {
        super((Object) component, root, 0);
        this.ivFileImg = ivFileImg;
        this.tvCreateTime = tvCreateTime;
        this.tvDate = tvDate;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvLocation = tvLocation;
        this.tvModificationTime = tvModificationTime;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }
}

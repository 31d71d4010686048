/*
 * Holds the views of the file screen as final fields, filled once by the constructor from the
 * views the mapper finds in the layout. Any field may be null if its layout lacks the id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of the file screen.
 */
public abstract class ActivityFileBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;

    public final ImageView ivFileBack;

    public final ImageView ivEdit;

    public final ImageView ivAdd;

    public final LinearLayout llEdit;

    public final RecyclerView rvFileList;

    public final TextView tvFileTitle;

    public final TextView tvFileNoData;

    public final TextView tvRename;

    public final TextView tvDetail;

    public final TextView tvDelete;

    public final TextView tvShare;

    /**
     * Parameters are positional and match the argument order the mapper uses.
     */
    public ActivityFileBinding(DataBindingComponent component, View root, StkEvent1Container event1Container, ImageView ivFileBack, ImageView ivEdit, ImageView ivAdd, LinearLayout llEdit, RecyclerView rvFileList, TextView tvFileTitle, TextView tvFileNoData, TextView tvRename, TextView tvDetail, TextView tvDelete, TextView tvShare) {
        // The 0 is the count of observable local fields: this binding tracks no variables and only
        // holds views.
        super((Object) component, root, 0);
        this.event1Container = event1Container;
        this.ivFileBack = ivFileBack;
        this.ivEdit = ivEdit;
        this.ivAdd = ivAdd;
        this.llEdit = llEdit;
        this.rvFileList = rvFileList;
        this.tvFileTitle = tvFileTitle;
        this.tvFileNoData = tvFileNoData;
        this.tvRename = tvRename;
        this.tvDetail = tvDetail;
        this.tvDelete = tvDelete;
        this.tvShare = tvShare;
    }
}

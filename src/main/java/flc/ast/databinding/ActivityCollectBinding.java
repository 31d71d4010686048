/*
 * Abstract binding for the collection screen that keeps its four named views as final fields, each
 * set once in the constructor. It passes 0 to ViewDataBinding as the count of observed local
 * fields, so no observable field is watched. ActivityCollectBindingImpl supplies the rebind logic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityCollectBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView ivCollectBack;

    @NonNull
    public final RecyclerView rvMovieList;

    @NonNull
    public final TextView tvCollectNoData;

    public ActivityCollectBinding(DataBindingComponent component, View root, StkEvent1Container event1Container, ImageView ivCollectBack, RecyclerView rvMovieList, TextView tvCollectNoData) {
        super((Object) component, root, 0);
        this.event1Container = event1Container;
        this.ivCollectBack = ivCollectBack;
        this.rvMovieList = rvMovieList;
        this.tvCollectNoData = tvCollectNoData;
    }

}

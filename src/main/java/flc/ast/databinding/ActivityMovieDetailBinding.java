/*
 * Abstract binding for the detail screen that keeps the container, the collect and back icons and
 * the WebView as final fields set once in the constructor. MovieDetailActivity reads all four from
 * it. The 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityMovieDetailBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView ivMovieCollect;

    @NonNull
    public final ImageView ivMovieBack;

    @NonNull
    public final WebView webView;

    public ActivityMovieDetailBinding(DataBindingComponent component, View root, StkEvent1Container event1Container, ImageView ivMovieCollect, ImageView ivMovieBack, WebView webView) {
        super((Object) component, root, 0);
        this.event1Container = event1Container;
        this.ivMovieCollect = ivMovieCollect;
        this.ivMovieBack = ivMovieBack;
        this.webView = webView;
    }

}

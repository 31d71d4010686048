// Stand-in for the data-binding runtime's entry points (the runtime is not served).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout, attaches it if asked, and binds it through DataBinderMapperImpl with no
 * component.
 */
public class DataBindingUtil {

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        View root = activity.getLayoutInflater().inflate(layoutId, null, false);
        activity.setContentView(root);
        return bind(root, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return (T) DataBinderMapperImpl.getDataBinder(null, root, layoutId);
    }
}

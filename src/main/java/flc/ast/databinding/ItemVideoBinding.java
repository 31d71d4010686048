package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the video list item; the item views are looked up by the item provider.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {

    public ItemVideoBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}

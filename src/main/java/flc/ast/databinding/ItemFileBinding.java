package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the file list item; the item views are looked up by the item provider.
 */
public abstract class ItemFileBinding extends ViewDataBinding {

    public ItemFileBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}

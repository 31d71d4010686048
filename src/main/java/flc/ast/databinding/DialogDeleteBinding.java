/*
 * Holds only the cancel and confirm buttons, each set once by the constructor. DeleteDialog wires
 * both to one click handler that tells them apart by id, and the base binding is told to observe
 * no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the delete dialog.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public DialogDeleteBinding(DataBindingComponent component, View root, TextView tvCancel, TextView tvConfirm) {
        super((Object) component, root, 0);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}

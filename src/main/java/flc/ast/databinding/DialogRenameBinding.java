/*
 * Holds the name field and both buttons, each set once by the constructor. RenameDialog wires both
 * buttons to one handler and, on confirm, reads and trims etName's text. The base binding is told
 * to observe no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the rename dialog.
 */
public abstract class DialogRenameBinding extends ViewDataBinding {

    public final EditText etName;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public DialogRenameBinding(DataBindingComponent component, View root, EditText etName, TextView tvCancel, TextView tvConfirm) {
        super((Object) component, root, 0);
        this.etName = etName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}

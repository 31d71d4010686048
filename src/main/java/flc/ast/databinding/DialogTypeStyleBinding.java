/*
 * Abstract binding that exposes the folder and video TextViews as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTypeStyleBinding extends ViewDataBinding {
  public final TextView folderTextView;

  public final TextView videoTextView;

  public DialogTypeStyleBinding(DataBindingComponent component, View view,
      TextView folderTextView, TextView videoTextView) {
    // The 0 is the local field count, meaning no observable fields are tracked.
    super((Object) component, view, 0);
    this.folderTextView = folderTextView;
    this.videoTextView = videoTextView;
  }
}

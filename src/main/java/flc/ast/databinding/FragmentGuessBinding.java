/*
 * Abstract binding for the guess screen that holds two event containers and two images in final
 * fields. It passes the component to ViewDataBinding as an Object with zero tracked fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentGuessBinding extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  public final StkEvent5Container event5Container;

  public final ImageView firstGameImage;

  public final ImageView secondGameImage;

  public FragmentGuessBinding(DataBindingComponent component, View view,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      ImageView firstGameImage, ImageView secondGameImage) {
    // A local field count of 0 means no observable fields are registered, so field changes have
    // nothing to report.
    super((Object) component, view, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.firstGameImage = firstGameImage;
    this.secondGameImage = secondGameImage;
  }
}

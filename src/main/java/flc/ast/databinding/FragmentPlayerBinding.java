/*
 * Abstract binding for the player screen that holds an event container, an add image, the video
 * list and the empty-list text. No observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  public final ImageView addImage;

  public final RecyclerView videoListView;

  public final TextView noDataText;

  public FragmentPlayerBinding(DataBindingComponent component, View view,
      StkEvent1Container event1Container, ImageView addImage, RecyclerView videoListView,
      TextView noDataText) {
    // Zero local fields means the binding registers no observable fields for change tracking.
    super((Object) component, view, 0);
    this.event1Container = event1Container;
    this.addImage = addImage;
    this.videoListView = videoListView;
    this.noDataText = noDataText;
  }
}

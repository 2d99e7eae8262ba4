/*
 * Abstract base for a list item with a selection image and a name text. The constructor stores
 * both views as final fields before any binding runs.
 */
package cn.obbenix.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MapItemNoShowAddressBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  public MapItemNoShowAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }
}

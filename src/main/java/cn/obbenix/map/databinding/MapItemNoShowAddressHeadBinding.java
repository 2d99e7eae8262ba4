/*
 * Holds typed references to the name text and selection image of an item layout, so callers reach
 * them without lookups; the subclass supplies both views from its mapped binding array.
 */
package cn.obbenix.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MapItemNoShowAddressHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  public MapItemNoShowAddressHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }
}

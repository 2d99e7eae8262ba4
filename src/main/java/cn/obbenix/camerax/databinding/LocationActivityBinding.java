/*
 * Abstract data binding base for the location screen, holding its RecyclerView and root
 * ConstraintLayout as final fields.
 */
package cn.obbenix.camerax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LocationActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView locationRecycler;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Calls ViewDataBinding with the component, root and field count, then stores the list and the
   * root.
   */
  public LocationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView locationRecycler, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationRecycler = locationRecycler;
    this.rootLayout = rootLayout;
  }
}

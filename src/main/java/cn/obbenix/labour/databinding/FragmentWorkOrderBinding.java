/*
 * Holds the work-order fragment's single RecyclerView reference, stored once by the constructor;
 * it declares no bindable variables and no observable fields.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}

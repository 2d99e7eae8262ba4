/*
 * Holds typed references to a list view and a title text view from one inflated layout. A subclass
 * supplies the views it found to the constructor.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutWorkTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * The views are stored as passed, so a subclass must keep this parameter order even if its own
   * slots are ordered differently.
   */
  public LayoutWorkTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }
}

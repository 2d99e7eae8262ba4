/*
 * Holds typed references to a list view and a remark text view from one inflated layout, so
 * callers can reach them directly instead of looking them up.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutWorkRequirementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remarkTv;

  /**
   * The two views are stored exactly as passed, so a subclass must pass the list view first and
   * the text view second.
   */
  public LayoutWorkRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView remarkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.remarkTv = remarkTv;
  }
}

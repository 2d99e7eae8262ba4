/*
 * Keeps typed, final references to the two views of a worker manager layout, a RecyclerView and an
 * AxzTitleBar, which a subclass supplies once through the constructor; ViewDataBinding provides
 * the rebinding behavior.
 */
package cn.obbenix.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class TeamFragmentWorkerManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AxzTitleBar titleBar;

  public TeamFragmentWorkerManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}

/*
 * Holds typed references to a title bar and two RecyclerViews, one serving as a letter bar next to
 * the main list. A subclass casts them out of the inflated layout and passes them in. The
 * constructor forwards the component, root and local field count to ViewDataBinding, then stores
 * each reference.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivitySelectLabourTypeBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView letterBarRecyclerView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final AxzTitleBar titleBar;

  public ActivitySelectLabourTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView letterBarRecyclerView, RecyclerView recyclerView,
      AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterBarRecyclerView = letterBarRecyclerView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}

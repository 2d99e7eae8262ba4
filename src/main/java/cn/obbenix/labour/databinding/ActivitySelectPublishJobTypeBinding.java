/*
 * Holds typed references to a title bar, a search TextView and two RecyclerViews, one used as a
 * letter bar beside the main list. A subclass casts these from the inflated layout and passes them
 * in. The constructor forwards the component, root and local field count to ViewDataBinding, then
 * stores each reference in a final field.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivitySelectPublishJobTypeBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView letterBarRecyclerView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final AxzTitleBar titleBar;
  @NonNull
  public final TextView searchTextView;

  public ActivitySelectPublishJobTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView letterBarRecyclerView, RecyclerView recyclerView,
      AxzTitleBar titleBar, TextView searchTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterBarRecyclerView = letterBarRecyclerView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.searchTextView = searchTextView;
  }
}

/*
 * Holds typed references to a search layout's cancel TextView, the binding of an included
 * empty-state layout, a ClearEditText and a RecyclerView. A subclass resolves these from the
 * inflated views and passes them in. The constructor forwards the component, root and local field
 * count to ViewDataBinding and stores each reference once in a final field.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.resources.databinding.ResourcesEmptySearchBinding;
import cn.obbenix.app.login.weights.ClearEditText;

public abstract class ActivitySearchJobTypeBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnCancel;
  @NonNull
  public final ResourcesEmptySearchBinding emptyView;
  @NonNull
  public final ClearEditText searchEditText;
  @NonNull
  public final RecyclerView recyclerView;

  public ActivitySearchJobTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ResourcesEmptySearchBinding emptyView, ClearEditText searchEditText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.emptyView = emptyView;
    this.searchEditText = searchEditText;
    this.recyclerView = recyclerView;
  }

}

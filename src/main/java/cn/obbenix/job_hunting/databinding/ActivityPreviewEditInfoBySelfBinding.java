/*
 * Holds typed references to the self-edit preview screen's views: a title bar, a RecyclerView, a
 * divider and the btGo button. dividerView is typed as plain View, so only View methods are
 * available on it; the constructor just stores what a subclass located.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityPreviewEditInfoBySelfBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton btGo;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AxzTitleBar titleBar;

  public ActivityPreviewEditInfoBySelfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AxzButton btGo, View dividerView, RecyclerView recyclerView,
      AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGo = btGo;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}

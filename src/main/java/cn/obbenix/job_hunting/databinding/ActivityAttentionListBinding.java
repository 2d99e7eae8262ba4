/*
 * Holds typed references to a list screen: a title bar, a SmartRefreshLayout and a RecyclerView.
 * The constructor forwards binding setup to ViewDataBinding and stores the three views in the
 * order a subclass passes them.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzTitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAttentionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AxzTitleBar titleBar;

  public ActivityAttentionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }
}

/*
 * Holds typed references to a team-finding screen: a title bar, a SortByGroup, a
 * SmartRefreshLayout and a RecyclerView. The constructor forwards binding setup to ViewDataBinding
 * and stores the four views; a subclass must resolve them from the inflated tree and pass them in
 * this parameter order.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.job_hunting.widget.SortByGroup;
import cn.obbenix.ui.weights.AxzTitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFindTeamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SortByGroup sortByGroup;

  @NonNull
  public final AxzTitleBar titleBar;

  public ActivityFindTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, SortByGroup sortByGroup,
      AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sortByGroup = sortByGroup;
    this.titleBar = titleBar;
  }
}

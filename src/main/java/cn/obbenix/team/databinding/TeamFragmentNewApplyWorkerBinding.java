/*
 * Holds typed references for the new apply-worker fragment layout: the refresh layout and list, a
 * bottom area with refuse and confirm buttons and a guideline, and a nested binding for an
 * included empty-state layout. The subclass supplies all of them through the constructor, which
 * stores each once.
 */
package cn.obbenix.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TeamFragmentNewApplyWorkerBinding extends ViewDataBinding {
  /**
   * Filled from R.id.bottomOperateArea, not from the layout root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline centerGuideline;

  /**
   * This is a child binding rather than a view. The implementation observes it as local field 0.
   */
  @NonNull
  public final TeamRequestEmptyBinding emptyBinding;

  @NonNull
  public final AxzButton confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AxzButton refuseButton;

  public TeamFragmentNewApplyWorkerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Guideline centerGuideline,
      TeamRequestEmptyBinding emptyBinding, AxzButton confirmButton, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, AxzButton refuseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.centerGuideline = centerGuideline;
    this.emptyBinding = emptyBinding;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refuseButton = refuseButton;
  }
}

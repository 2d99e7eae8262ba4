/*
 * Holds the six views of a worker "other list" item: a title row, an optional tips text, an edit
 * layout, a divider and a list. The constructor passes the component, root and observed-field
 * count to ViewDataBinding, then stores each view in a public final field for callers.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.job_hunting.widget.JobWorkEditLayout;

public abstract class ItemWorkerOtherListBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final JobWorkEditLayout editLayout;

  @NonNull
  public final TextView optionalTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * A subclass must pass its slots in this parameter order, because title and optionalTips are
   * both TextViews and a swap would still compile.
   */
  public ItemWorkerOtherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, JobWorkEditLayout editLayout, TextView optionalTips,
      RecyclerView recyclerView, TextView title, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.editLayout = editLayout;
    this.optionalTips = optionalTips;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleLayout = titleLayout;
  }
}

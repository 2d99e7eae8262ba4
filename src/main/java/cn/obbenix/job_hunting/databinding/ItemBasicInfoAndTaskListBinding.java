/*
 * Abstract binding for an item that pairs a basic-info block (title, price, tag layout, distance,
 * work time) with a divider and a RecyclerView. Each view is passed in once through the
 * constructor and kept in a final field, so callers reach views directly without looking them up.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.SingleLineTagLayout;

public abstract class ItemBasicInfoAndTaskListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView basicDistance;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout basicInfoLayout;

  @NonNull
  public final TextView basicPrice;

  @NonNull
  public final SingleLineTagLayout basicTagLayout;

  @NonNull
  public final TextView basicTitle;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView workTime;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass must cast each
   * slot to match this sequence or a view lands in the wrong field.
   */
  public ItemBasicInfoAndTaskListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView basicDistance,
      androidx.constraintlayout.widget.ConstraintLayout basicInfoLayout, TextView basicPrice,
      SingleLineTagLayout basicTagLayout, TextView basicTitle, View dividerView,
      RecyclerView recyclerView, TextView workTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicDistance = basicDistance;
    this.basicInfoLayout = basicInfoLayout;
    this.basicPrice = basicPrice;
    this.basicTagLayout = basicTagLayout;
    this.basicTitle = basicTitle;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
    this.workTime = workTime;
  }
}

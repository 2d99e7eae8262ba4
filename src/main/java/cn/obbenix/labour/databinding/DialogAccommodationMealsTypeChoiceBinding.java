/*
 * Holds typed references for a dialog with a title TextView, a close image, two RecyclerViews each
 * with a TextView label and a divider View, and a commit AxzButton. A subclass casts these from
 * the inflated layout and passes all nine in. The constructor forwards the component, root and
 * local field count to ViewDataBinding, then stores each reference in a final field.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;

public abstract class DialogAccommodationMealsTypeChoiceBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView accommodationRecyclerView;
  @NonNull
  public final TextView accommodationTipTv;
  @NonNull
  public final AxzButton commitButton;
  /**
   * Typed as plain View, so only generic View operations are available on both dividers.
   */
  @NonNull
  public final View divider;
  @NonNull
  public final AppCompatImageView ivClose;
  @NonNull
  public final View mealsDivider;
  @NonNull
  public final RecyclerView mealsRecyclerView;
  @NonNull
  public final TextView mealsTipTv;
  @NonNull
  public final TextView tvTitle;

  public DialogAccommodationMealsTypeChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView accommodationRecyclerView, TextView accommodationTipTv,
      AxzButton commitButton, View divider, AppCompatImageView ivClose, View mealsDivider,
      RecyclerView mealsRecyclerView, TextView mealsTipTv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accommodationRecyclerView = accommodationRecyclerView;
    this.accommodationTipTv = accommodationTipTv;
    this.commitButton = commitButton;
    this.divider = divider;
    this.ivClose = ivClose;
    this.mealsDivider = mealsDivider;
    this.mealsRecyclerView = mealsRecyclerView;
    this.mealsTipTv = mealsTipTv;
    this.tvTitle = tvTitle;
  }
}

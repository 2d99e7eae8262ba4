/*
 * Holds typed references to nine views of a layout, its ConstraintLayout root among them, each
 * stored as the constructor receives it. HomeItemSwitchProBindingImpl casts these from its mapped
 * view array and reuses rootLayout here instead of keeping its own root field.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeItemSwitchProBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout countTv;

  @NonNull
  public final View endView;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Filled from slot 0 of the Impl's array, so it is the same view as the binding's root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView selected;

  @NonNull
  public final TextView tvExitedState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoPermission;

  /**
   * _localFieldCount reaches ViewDataBinding unchanged; the Impl passes 0.
   */
  public HomeItemSwitchProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, LinearLayout countTv, View endView, LinearLayout llTitle,
      ConstraintLayout rootLayout, AppCompatImageView selected, TextView tvExitedState,
      TextView tvName, TextView tvNoPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.countTv = countTv;
    this.endView = endView;
    this.llTitle = llTitle;
    this.rootLayout = rootLayout;
    this.selected = selected;
    this.tvExitedState = tvExitedState;
    this.tvName = tvName;
    this.tvNoPermission = tvNoPermission;
  }
}

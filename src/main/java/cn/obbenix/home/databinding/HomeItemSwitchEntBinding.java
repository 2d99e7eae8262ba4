/*
 * Holds typed references to nine views of a layout, its ConstraintLayout root among them, all
 * stored as passed to the constructor. HomeItemSwitchEntBindingImpl casts them from its mapped
 * view array and relies on rootLayout here to reach the root.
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

public abstract class HomeItemSwitchEntBinding extends ViewDataBinding {
  @NonNull
  public final TextView approveTv;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout countTv;

  @NonNull
  public final View endView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * The root view itself; because it lives here, HomeItemSwitchEntBindingImpl declares no root
   * field of its own and clears this one's tag.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView selected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoPermission;

  /**
   * _localFieldCount passes straight to ViewDataBinding; the Impl gives 0.
   */
  public HomeItemSwitchEntBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView approveTv, Barrier barrier, LinearLayout countTv, View endView,
      AppCompatImageView icon, ConstraintLayout rootLayout, AppCompatImageView selected,
      TextView tvName, TextView tvNoPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveTv = approveTv;
    this.barrier = barrier;
    this.countTv = countTv;
    this.endView = endView;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.selected = selected;
    this.tvName = tvName;
    this.tvNoPermission = tvNoPermission;
  }
}

/*
 * Holds four views of an item layout: a user head view, a name TextView, an icon ImageView and a
 * label view. The constructor stores each one once, and no bindable variable is declared.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzUserHeadView;
import cn.obbenix.ui.weights.AxzoLabelView;

public abstract class ItemBossInfoBinding extends ViewDataBinding {
  @NonNull
  public final AxzUserHeadView userHeadView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AxzoLabelView labelView;

  /**
   * Passes _localFieldCount unchanged to ViewDataBinding and stores each view exactly as given,
   * with no null checks.
   */
  public ItemBossInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzUserHeadView userHeadView, TextView tvName, ImageView ivIcon, AxzoLabelView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userHeadView = userHeadView;
    this.tvName = tvName;
    this.ivIcon = ivIcon;
    this.labelView = labelView;
  }
}

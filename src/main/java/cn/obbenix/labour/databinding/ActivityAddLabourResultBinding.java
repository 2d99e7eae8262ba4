/*
 * Holds typed, non-null references to the seven views of one layout, so callers reach them as
 * fields instead of searching the view tree. The constructor forwards the binding component, root
 * and observed-field count to ViewDataBinding, then stores each view.
 * ActivityAddLabourResultBindingImpl supplies those views after mapping the inflated layout.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzTitleBar;

import com.google.android.material.card.MaterialCardView;

public abstract class ActivityAddLabourResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView addWechatCardLayout;

  @NonNull
  public final LinearLayout addWechatLayout;

  @NonNull
  public final TextView addWechatTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tipTv1;

  @NonNull
  public final TextView tipTv2;

  @NonNull
  public final AxzTitleBar titleBar;

  /**
   * Every field is final, so all seven views must be supplied here. _localFieldCount is how many
   * observable fields the base class will track.
   */
  public ActivityAddLabourResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView addWechatCardLayout, LinearLayout addWechatLayout, TextView addWechatTv,
      ImageView imageView, TextView tipTv1, TextView tipTv2, AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWechatCardLayout = addWechatCardLayout;
    this.addWechatLayout = addWechatLayout;
    this.addWechatTv = addWechatTv;
    this.imageView = imageView;
    this.tipTv1 = tipTv1;
    this.tipTv2 = tipTv2;
    this.titleBar = titleBar;
  }
}

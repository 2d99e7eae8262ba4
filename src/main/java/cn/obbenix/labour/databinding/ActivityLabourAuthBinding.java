/*
 * Exposes twelve views of one layout as final, non-null fields: a RecyclerView, two LinearLayout
 * containers, six TextView, an ImageView, an AxzButton and an AxzTitleBar. The constructor passes
 * the binding component, root and observed-field count to ViewDataBinding and then stores each
 * view. ActivityLabourAuthBindingImpl supplies them from its mapped array.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityLabourAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImageIcon;

  @NonNull
  public final LinearLayout addImageLayout;

  @NonNull
  public final TextView addImageTipTv;

  @NonNull
  public final TextView authTipTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectPictureCountTv;

  @NonNull
  public final TextView skillAuthTipTv;

  @NonNull
  public final TextView subTipTv;

  @NonNull
  public final AxzButton submitBtn;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final TextView titleTipTv;

  /**
   * Parameters run alphabetically by field name. Six are TextView, so passing two of them in the
   * wrong order still compiles but points fields at the wrong views.
   */
  public ActivityLabourAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImageIcon, LinearLayout addImageLayout, TextView addImageTipTv,
      TextView authTipTv, LinearLayout bottomLayout, RecyclerView recyclerView,
      TextView selectPictureCountTv, TextView skillAuthTipTv, TextView subTipTv, AxzButton submitBtn,
      AxzTitleBar titleBar, TextView titleTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageIcon = addImageIcon;
    this.addImageLayout = addImageLayout;
    this.addImageTipTv = addImageTipTv;
    this.authTipTv = authTipTv;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.selectPictureCountTv = selectPictureCountTv;
    this.skillAuthTipTv = skillAuthTipTv;
    this.subTipTv = subTipTv;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.titleTipTv = titleTipTv;
  }
}

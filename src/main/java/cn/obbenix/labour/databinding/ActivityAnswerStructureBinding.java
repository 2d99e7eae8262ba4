/*
 * Exposes the ten views of one layout as public, final, non-null fields: three AxzButton, four
 * TextView, two ImageView and one AxzTitleBar. The constructor hands the binding component, root
 * and observed-field count to ViewDataBinding and stores each view.
 * ActivityAnswerStructureBindingImpl provides the views from its mapped bindings array.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityAnswerStructureBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton addWechatBtn;

  @NonNull
  public final TextView bottomTipsTv;

  @NonNull
  public final TextView commitOrderSubTipTv;

  @NonNull
  public final TextView commitOrderTipTv;

  @NonNull
  public final AxzButton goToJobBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final AxzButton resetAnswerQuestionsBtn;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow the field names alphabetically. Several share a type, so a caller that swaps
   * two TextView or AxzButton arguments still compiles but wires the wrong view.
   */
  public ActivityAnswerStructureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AxzButton addWechatBtn, TextView bottomTipsTv,
      TextView commitOrderSubTipTv, TextView commitOrderTipTv, AxzButton goToJobBtn,
      ImageView imageView, ImageView ivIndicator, AxzButton resetAnswerQuestionsBtn,
      AxzTitleBar titleBar, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWechatBtn = addWechatBtn;
    this.bottomTipsTv = bottomTipsTv;
    this.commitOrderSubTipTv = commitOrderSubTipTv;
    this.commitOrderTipTv = commitOrderTipTv;
    this.goToJobBtn = goToJobBtn;
    this.imageView = imageView;
    this.ivIndicator = ivIndicator;
    this.resetAnswerQuestionsBtn = resetAnswerQuestionsBtn;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
  }
}

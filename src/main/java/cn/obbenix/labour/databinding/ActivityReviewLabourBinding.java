package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_review_labour. */
public abstract class ActivityReviewLabourBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addWechatTv;

  @NonNull
  public final android.widget.TextView bottomTipsTv;

  @NonNull
  public final android.widget.TextView commitOrderSubTipTv;

  @NonNull
  public final android.widget.TextView commitOrderTipTv;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView ivIndicator;

  @NonNull
  public final android.widget.TextView lookMineOrderTv;

  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  protected ActivityReviewLabourBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addWechatTv, android.widget.TextView bottomTipsTv, android.widget.TextView commitOrderSubTipTv, android.widget.TextView commitOrderTipTv, android.widget.ImageView imageView, android.widget.ImageView ivIndicator, android.widget.TextView lookMineOrderTv, cn.obbenix.ui.weights.AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWechatTv = addWechatTv;
    this.bottomTipsTv = bottomTipsTv;
    this.commitOrderSubTipTv = commitOrderSubTipTv;
    this.commitOrderTipTv = commitOrderTipTv;
    this.imageView = imageView;
    this.ivIndicator = ivIndicator;
    this.lookMineOrderTv = lookMineOrderTv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityReviewLabourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.activity_review_labour, root, attachToRoot);
  }

  @NonNull
  public static ActivityReviewLabourBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.activity_review_labour, null, false);
  }

  public static ActivityReviewLabourBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_complaint. */
public abstract class ActivityComplaintBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView ivAvatar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.EditText et;

  @NonNull
  public final android.widget.TextView tvLimitNum;

  @NonNull
  public final cn.obbenix.ui.weights.NetWorkButton netWorkButton;

  protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzTitleBar titleBar, cn.obbenix.ui.weights.AxzUserHeadView ivAvatar, android.widget.TextView tvName, android.widget.TextView tvPhone, android.widget.EditText et, android.widget.TextView tvLimitNum, cn.obbenix.ui.weights.NetWorkButton netWorkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.et = et;
    this.tvLimitNum = tvLimitNum;
    this.netWorkButton = netWorkButton;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.feedback.R.layout.activity_complaint, root, attachToRoot);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.feedback.R.layout.activity_complaint, null, false);
  }

  public static ActivityComplaintBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

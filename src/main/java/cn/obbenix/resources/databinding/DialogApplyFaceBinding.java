package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_apply_face. */
public abstract class DialogApplyFaceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivInfo;

  @NonNull
  public final android.widget.CheckBox cbNoTips;

  @NonNull
  public final android.widget.LinearLayout llNoTips;

  @NonNull
  public final android.widget.TextView tvRefuse;

  @NonNull
  public final android.widget.TextView tvAllow;

  protected DialogApplyFaceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivInfo, android.widget.CheckBox cbNoTips, android.widget.LinearLayout llNoTips, android.widget.TextView tvRefuse, android.widget.TextView tvAllow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.cbNoTips = cbNoTips;
    this.llNoTips = llNoTips;
    this.tvRefuse = tvRefuse;
    this.tvAllow = tvAllow;
  }

  @NonNull
  public static DialogApplyFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_apply_face, root, attachToRoot);
  }

  @NonNull
  public static DialogApplyFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_apply_face, null, false);
  }

  public static DialogApplyFaceBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

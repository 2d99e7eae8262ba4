package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_apply_permission. */
public abstract class DialogApplyPermissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView contentText;

  protected DialogApplyPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @NonNull
  public static DialogApplyPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_apply_permission, root, attachToRoot);
  }

  @NonNull
  public static DialogApplyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_apply_permission, null, false);
  }

  public static DialogApplyPermissionBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

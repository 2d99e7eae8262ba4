package cn.obbenix.applets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_uni_log. */
public abstract class DialogUniLogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvExtra;

  @NonNull
  public final android.widget.TextView tvParams;

  @NonNull
  public final android.widget.TextView tvBody;

  @NonNull
  public final android.widget.TextView tvResult;

  protected DialogUniLogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvSubtitle, android.widget.TextView tvExtra, android.widget.TextView tvParams, android.widget.TextView tvBody, android.widget.TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvExtra = tvExtra;
    this.tvParams = tvParams;
    this.tvBody = tvBody;
    this.tvResult = tvResult;
  }

  @NonNull
  public static DialogUniLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.applets.R.layout.dialog_uni_log, root, attachToRoot);
  }

  @NonNull
  public static DialogUniLogBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.applets.R.layout.dialog_uni_log, null, false);
  }

  public static DialogUniLogBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

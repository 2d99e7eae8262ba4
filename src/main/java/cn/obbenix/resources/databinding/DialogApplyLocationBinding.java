package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_apply_location. */
public abstract class DialogApplyLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvRefuse;

  @NonNull
  public final android.widget.TextView tvAllow;

  protected DialogApplyLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvRefuse, android.widget.TextView tvAllow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRefuse = tvRefuse;
    this.tvAllow = tvAllow;
  }

  @NonNull
  public static DialogApplyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_apply_location, root, attachToRoot);
  }

  @NonNull
  public static DialogApplyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_apply_location, null, false);
  }

  public static DialogApplyLocationBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

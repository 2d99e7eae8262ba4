package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout form_error_divider. */
public abstract class FormErrorDividerBinding extends ViewDataBinding {
  protected FormErrorDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FormErrorDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.form_error_divider, root, attachToRoot);
  }

  @NonNull
  public static FormErrorDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.form_error_divider, null, false);
  }

  public static FormErrorDividerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout axz_task_layout. */
public abstract class AxzTaskLayoutBinding extends ViewDataBinding {
  protected AxzTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AxzTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.axz_task_layout, root, attachToRoot);
  }

  @NonNull
  public static AxzTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.axz_task_layout, null, false);
  }

  public static AxzTaskLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

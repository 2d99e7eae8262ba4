package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_worker_home_header. */
public abstract class LayoutWorkerHomeHeaderBinding extends ViewDataBinding {
  protected LayoutWorkerHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWorkerHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.layout_worker_home_header, root, attachToRoot);
  }

  @NonNull
  public static LayoutWorkerHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.layout_worker_home_header, null, false);
  }

  public static LayoutWorkerHomeHeaderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_select_job_type_add. */
public abstract class LayoutSelectJobTypeAddBinding extends ViewDataBinding {

  protected LayoutSelectJobTypeAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static LayoutSelectJobTypeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.layout_select_job_type_add, root, attachToRoot);
  }

  @NonNull
  public static LayoutSelectJobTypeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.layout_select_job_type_add, null, false);
  }

  public static LayoutSelectJobTypeAddBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

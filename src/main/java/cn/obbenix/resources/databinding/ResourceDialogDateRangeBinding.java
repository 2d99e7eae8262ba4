package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout resource_dialog_date_range. */
public abstract class ResourceDialogDateRangeBinding extends ViewDataBinding {
  protected ResourceDialogDateRangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ResourceDialogDateRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resource_dialog_date_range, root, attachToRoot);
  }

  @NonNull
  public static ResourceDialogDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resource_dialog_date_range, null, false);
  }

  public static ResourceDialogDateRangeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

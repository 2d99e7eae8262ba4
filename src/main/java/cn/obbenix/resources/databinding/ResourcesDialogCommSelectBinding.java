package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout resources_dialog_comm_select. */
public abstract class ResourcesDialogCommSelectBinding extends ViewDataBinding {
  protected ResourcesDialogCommSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ResourcesDialogCommSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_dialog_comm_select, root, attachToRoot);
  }

  @NonNull
  public static ResourcesDialogCommSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_dialog_comm_select, null, false);
  }

  public static ResourcesDialogCommSelectBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout resources_dialog_select_delive_manager. */
public abstract class ResourcesDialogSelectDeliveManagerBinding extends ViewDataBinding {
  protected ResourcesDialogSelectDeliveManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ResourcesDialogSelectDeliveManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_dialog_select_delive_manager, root, attachToRoot);
  }

  @NonNull
  public static ResourcesDialogSelectDeliveManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_dialog_select_delive_manager, null, false);
  }

  public static ResourcesDialogSelectDeliveManagerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

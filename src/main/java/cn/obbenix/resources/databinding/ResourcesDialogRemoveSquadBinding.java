package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout resources_dialog_remove_squad. */
public abstract class ResourcesDialogRemoveSquadBinding extends ViewDataBinding {
  protected ResourcesDialogRemoveSquadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ResourcesDialogRemoveSquadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_dialog_remove_squad, root, attachToRoot);
  }

  @NonNull
  public static ResourcesDialogRemoveSquadBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_dialog_remove_squad, null, false);
  }

  public static ResourcesDialogRemoveSquadBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

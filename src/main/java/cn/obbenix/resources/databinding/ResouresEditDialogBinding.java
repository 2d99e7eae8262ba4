package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout resoures_edit_dialog. */
public abstract class ResouresEditDialogBinding extends ViewDataBinding {
  protected ResouresEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ResouresEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resoures_edit_dialog, root, attachToRoot);
  }

  @NonNull
  public static ResouresEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resoures_edit_dialog, null, false);
  }

  public static ResouresEditDialogBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

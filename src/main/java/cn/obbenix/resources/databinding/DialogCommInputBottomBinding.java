package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_comm_input_bottom. */
public abstract class DialogCommInputBottomBinding extends ViewDataBinding {
  protected DialogCommInputBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCommInputBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_comm_input_bottom, root, attachToRoot);
  }

  @NonNull
  public static DialogCommInputBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_comm_input_bottom, null, false);
  }

  public static DialogCommInputBottomBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

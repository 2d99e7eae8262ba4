package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_choice_daterange. */
public abstract class DialogChoiceDaterangeBinding extends ViewDataBinding {
  protected DialogChoiceDaterangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChoiceDaterangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_choice_daterange, root, attachToRoot);
  }

  @NonNull
  public static DialogChoiceDaterangeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.dialog_choice_daterange, null, false);
  }

  public static DialogChoiceDaterangeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

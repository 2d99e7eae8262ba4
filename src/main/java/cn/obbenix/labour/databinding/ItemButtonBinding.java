package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_button. */
public abstract class ItemButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBtn;

  protected ItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_button, root, attachToRoot);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_button, null, false);
  }

  public static ItemButtonBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

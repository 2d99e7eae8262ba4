package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_manager_accept_list_header. */
public abstract class LayoutManagerAcceptListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHeader;

  protected LayoutManagerAcceptListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static LayoutManagerAcceptListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.layout_manager_accept_list_header, root, attachToRoot);
  }

  @NonNull
  public static LayoutManagerAcceptListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.layout_manager_accept_list_header, null, false);
  }

  public static LayoutManagerAcceptListHeaderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_permission_apply. */
public abstract class ItemPermissionApplyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView contentView;

  protected ItemPermissionApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView titleView, android.widget.TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
    this.contentView = contentView;
  }

  @NonNull
  public static ItemPermissionApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.item_permission_apply, root, attachToRoot);
  }

  @NonNull
  public static ItemPermissionApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.item_permission_apply, null, false);
  }

  public static ItemPermissionApplyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

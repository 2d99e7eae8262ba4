package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_item_permission. */
public abstract class TeamItemPermissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView permissionName;

  @NonNull
  public final com.suke.widget.SwitchButton switchButton;

  protected TeamItemPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView permissionName, com.suke.widget.SwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionName = permissionName;
    this.switchButton = switchButton;
  }

  @NonNull
  public static TeamItemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_permission, root, attachToRoot);
  }

  @NonNull
  public static TeamItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_permission, null, false);
  }

  public static TeamItemPermissionBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

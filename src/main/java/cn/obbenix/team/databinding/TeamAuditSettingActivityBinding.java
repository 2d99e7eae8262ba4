package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_audit_setting_activity. */
public abstract class TeamAuditSettingActivityBinding extends ViewDataBinding {
  protected TeamAuditSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TeamAuditSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_audit_setting_activity, root, attachToRoot);
  }

  @NonNull
  public static TeamAuditSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_audit_setting_activity, null, false);
  }

  public static TeamAuditSettingActivityBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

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
  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat auditSwitch;

  @NonNull
  public final android.widget.TextView tip;

  protected TeamAuditSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzTitleBar titleBar, androidx.appcompat.widget.SwitchCompat auditSwitch, android.widget.TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.auditSwitch = auditSwitch;
    this.tip = tip;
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

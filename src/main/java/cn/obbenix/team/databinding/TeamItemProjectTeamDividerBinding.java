package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_item_project_team_divider. */
public abstract class TeamItemProjectTeamDividerBinding extends ViewDataBinding {
  protected TeamItemProjectTeamDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TeamItemProjectTeamDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_project_team_divider, root, attachToRoot);
  }

  @NonNull
  public static TeamItemProjectTeamDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_project_team_divider, null, false);
  }

  public static TeamItemProjectTeamDividerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

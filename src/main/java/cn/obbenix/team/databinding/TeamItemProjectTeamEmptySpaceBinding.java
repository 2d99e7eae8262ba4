package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_item_project_team_empty_space. */
public abstract class TeamItemProjectTeamEmptySpaceBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View emptySpace;

  protected TeamItemProjectTeamEmptySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View emptySpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySpace = emptySpace;
  }

  @NonNull
  public static TeamItemProjectTeamEmptySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_project_team_empty_space, root, attachToRoot);
  }

  @NonNull
  public static TeamItemProjectTeamEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_project_team_empty_space, null, false);
  }

  public static TeamItemProjectTeamEmptySpaceBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

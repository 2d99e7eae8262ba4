package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_team_manager_empty. */
public abstract class TeamTeamManagerEmptyBinding extends ViewDataBinding {
  protected TeamTeamManagerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TeamTeamManagerEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_team_manager_empty, root, attachToRoot);
  }

  @NonNull
  public static TeamTeamManagerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_team_manager_empty, null, false);
  }

  public static TeamTeamManagerEmptyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

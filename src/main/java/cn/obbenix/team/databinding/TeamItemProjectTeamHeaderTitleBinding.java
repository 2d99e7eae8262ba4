package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_item_project_team_header_title. */
public abstract class TeamItemProjectTeamHeaderTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  protected TeamItemProjectTeamHeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static TeamItemProjectTeamHeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_project_team_header_title, root, attachToRoot);
  }

  @NonNull
  public static TeamItemProjectTeamHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_project_team_header_title, null, false);
  }

  public static TeamItemProjectTeamHeaderTitleBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_item_project_team_sub_title. */
public abstract class TeamItemProjectTeamSubTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView subTitle;

  protected TeamItemProjectTeamSubTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
  }

  @NonNull
  public static TeamItemProjectTeamSubTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_project_team_sub_title, root, attachToRoot);
  }

  @NonNull
  public static TeamItemProjectTeamSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_project_team_sub_title, null, false);
  }

  public static TeamItemProjectTeamSubTitleBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

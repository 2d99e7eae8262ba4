package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_item_project_team_member. */
public abstract class TeamItemProjectTeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView avatar;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView memberType;

  @NonNull
  public final android.widget.TextView permissionName;

  @NonNull
  public final android.widget.TextView tvAxScore;

  @NonNull
  public final android.widget.LinearLayout evaluateLayout;

  @NonNull
  public final android.widget.LinearLayout makeCallLayout;

  protected TeamItemProjectTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzUserHeadView avatar, android.widget.TextView name, android.widget.TextView memberType, android.widget.TextView permissionName, android.widget.TextView tvAxScore, android.widget.LinearLayout evaluateLayout, android.widget.LinearLayout makeCallLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.memberType = memberType;
    this.permissionName = permissionName;
    this.tvAxScore = tvAxScore;
    this.evaluateLayout = evaluateLayout;
    this.makeCallLayout = makeCallLayout;
  }

  @NonNull
  public static TeamItemProjectTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_project_team_member, root, attachToRoot);
  }

  @NonNull
  public static TeamItemProjectTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_project_team_member, null, false);
  }

  public static TeamItemProjectTeamMemberBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_item_project_team_header_kv. */
public abstract class TeamItemProjectTeamHeaderKvBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView keyText;

  @NonNull
  public final android.widget.TextView tvValue;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.view.View click;

  protected TeamItemProjectTeamHeaderKvBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView keyText, android.widget.TextView tvValue, android.widget.ImageView ivArrow, android.view.View click) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyText = keyText;
    this.tvValue = tvValue;
    this.ivArrow = ivArrow;
    this.click = click;
  }

  @NonNull
  public static TeamItemProjectTeamHeaderKvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_project_team_header_kv, root, attachToRoot);
  }

  @NonNull
  public static TeamItemProjectTeamHeaderKvBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_project_team_header_kv, null, false);
  }

  public static TeamItemProjectTeamHeaderKvBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_team_projects. */
public abstract class ItemTeamProjectsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView b;

  @NonNull
  public final android.widget.TextView d;

  protected ItemTeamProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView b, android.widget.TextView d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.d = d;
  }

  @NonNull
  public static ItemTeamProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_team_projects, root, attachToRoot);
  }

  @NonNull
  public static ItemTeamProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_team_projects, null, false);
  }

  public static ItemTeamProjectsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

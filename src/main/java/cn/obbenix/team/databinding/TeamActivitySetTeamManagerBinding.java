package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_activity_set_team_manager. */
public abstract class TeamActivitySetTeamManagerBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView managerRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView projectRecycler;

  protected TeamActivitySetTeamManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzTitleBar titleBar, androidx.recyclerview.widget.RecyclerView managerRecycler, androidx.recyclerview.widget.RecyclerView projectRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.managerRecycler = managerRecycler;
    this.projectRecycler = projectRecycler;
  }

  @NonNull
  public static TeamActivitySetTeamManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_activity_set_team_manager, root, attachToRoot);
  }

  @NonNull
  public static TeamActivitySetTeamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_activity_set_team_manager, null, false);
  }

  public static TeamActivitySetTeamManagerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

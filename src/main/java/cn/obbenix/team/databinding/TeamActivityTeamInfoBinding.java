package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_activity_team_info. */
public abstract class TeamActivityTeamInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fmContainer;

  protected TeamActivityTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fmContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmContainer = fmContainer;
  }

  @NonNull
  public static TeamActivityTeamInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_activity_team_info, root, attachToRoot);
  }

  @NonNull
  public static TeamActivityTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_activity_team_info, null, false);
  }

  public static TeamActivityTeamInfoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_team_type. */
public abstract class ItemTeamTypeBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.resume.ui.widget.TeamTypeWrapper teamTypeWrapper;

  protected ItemTeamTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.resume.ui.widget.TeamTypeWrapper teamTypeWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamTypeWrapper = teamTypeWrapper;
  }

  @NonNull
  public static ItemTeamTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.item_team_type, root, attachToRoot);
  }

  @NonNull
  public static ItemTeamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.item_team_type, null, false);
  }

  public static ItemTeamTypeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

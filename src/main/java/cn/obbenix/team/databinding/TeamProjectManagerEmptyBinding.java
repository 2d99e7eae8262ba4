package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_project_manager_empty. */
public abstract class TeamProjectManagerEmptyBinding extends ViewDataBinding {
  protected TeamProjectManagerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TeamProjectManagerEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_project_manager_empty, root, attachToRoot);
  }

  @NonNull
  public static TeamProjectManagerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_project_manager_empty, null, false);
  }

  public static TeamProjectManagerEmptyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

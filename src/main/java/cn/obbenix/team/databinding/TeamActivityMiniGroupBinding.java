package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_activity_mini_group. */
public abstract class TeamActivityMiniGroupBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  @NonNull
  public final android.widget.TextView groupName;

  @NonNull
  public final android.widget.TextView workspaceName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected TeamActivityMiniGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzTitleBar titleBar, android.widget.TextView groupName, android.widget.TextView workspaceName, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.groupName = groupName;
    this.workspaceName = workspaceName;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TeamActivityMiniGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_activity_mini_group, root, attachToRoot);
  }

  @NonNull
  public static TeamActivityMiniGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_activity_mini_group, null, false);
  }

  public static TeamActivityMiniGroupBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

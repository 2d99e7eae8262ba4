package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_item_workspace. */
public abstract class TeamItemWorkspaceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView workspaceName;

  @NonNull
  public final android.widget.TextView teamCategory;

  @NonNull
  public final android.widget.TextView teamOwner;

  @NonNull
  public final android.widget.ImageView choice;

  protected TeamItemWorkspaceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView workspaceName, android.widget.TextView teamCategory, android.widget.TextView teamOwner, android.widget.ImageView choice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workspaceName = workspaceName;
    this.teamCategory = teamCategory;
    this.teamOwner = teamOwner;
    this.choice = choice;
  }

  @NonNull
  public static TeamItemWorkspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_workspace, root, attachToRoot);
  }

  @NonNull
  public static TeamItemWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_workspace, null, false);
  }

  public static TeamItemWorkspaceBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

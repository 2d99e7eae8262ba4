package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_item_project. */
public abstract class TeamItemProjectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout projectItem;

  @NonNull
  public final android.widget.TextView projectName;

  @NonNull
  public final android.widget.TextView leaderCount;

  @NonNull
  public final android.widget.TextView add;

  @NonNull
  public final android.widget.LinearLayout expandedArea;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView workerRecycler;

  protected TeamItemProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout projectItem, android.widget.TextView projectName, android.widget.TextView leaderCount, android.widget.TextView add, android.widget.LinearLayout expandedArea, androidx.recyclerview.widget.RecyclerView workerRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectItem = projectItem;
    this.projectName = projectName;
    this.leaderCount = leaderCount;
    this.add = add;
    this.expandedArea = expandedArea;
    this.workerRecycler = workerRecycler;
  }

  @NonNull
  public static TeamItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_project, root, attachToRoot);
  }

  @NonNull
  public static TeamItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_project, null, false);
  }

  public static TeamItemProjectBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.resume.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_task_list_activity (TeamTaskListActivity): its views by id. */
public abstract class TeamTaskListActivityBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  @NonNull
  public final android.widget.TextView textPrompt;

  @NonNull
  public final android.widget.TextView projectText;

  @NonNull
  public final android.widget.TextView taskText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView goButton;

  protected TeamTaskListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.obbenix.ui.weights.AxzTitleBar titleBar, android.widget.TextView textPrompt, android.widget.TextView projectText,
      android.widget.TextView taskText, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView goButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.textPrompt = textPrompt;
    this.projectText = projectText;
    this.taskText = taskText;
    this.recyclerView = recyclerView;
    this.goButton = goButton;
  }
}

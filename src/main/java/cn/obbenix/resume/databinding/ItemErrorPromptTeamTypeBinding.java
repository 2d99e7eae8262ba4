package cn.obbenix.resume.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_error_prompt_team_type (a row of TeamTaskListActivity): its two columns by id. */
public abstract class ItemErrorPromptTeamTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView projectView;

  @NonNull
  public final android.widget.TextView taskView;

  protected ItemErrorPromptTeamTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView projectView, android.widget.TextView taskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectView = projectView;
    this.taskView = taskView;
  }
}

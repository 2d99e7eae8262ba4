/*
 * Declares the base binding for a task row: a plain View named centerView plus project and task
 * text views, each a non-null final field. The constructor passes the root and the local field
 * count to ViewDataBinding, then stores the three views.
 */
package cn.obbenix.resume.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TeamTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final View centerView;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final TextView taskText;

  public TeamTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerView, TextView projectText, TextView taskText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.projectText = projectText;
    this.taskText = taskText;
  }
}

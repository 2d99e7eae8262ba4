/*
 * Declares the base binding for a row layout with two text views, project name and project task,
 * kept as non-null final fields. The constructor forwards the root and the local field count to
 * ViewDataBinding, then stores both views.
 */
package cn.obbenix.resume.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TeamBidItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final TextView projectTaskText;

  public TeamBidItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView projectNameText, TextView projectTaskText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectNameText = projectNameText;
    this.projectTaskText = projectTaskText;
  }
}

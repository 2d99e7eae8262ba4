/*
 * View binding whose root is a ProjectPermissionView. getRoot returns that view.
 */
package cn.obbenix.team.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.obbenix.team.v2.ui.weights.ProjectPermissionView;

public final class ItemProjectPermissionBinding implements ViewBinding {
  @NonNull
  public ProjectPermissionView root;

  @NonNull
  @Override
  public ProjectPermissionView getRoot() {
    return root;
  }
}

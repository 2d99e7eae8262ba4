/*
 * Exposes a ConstraintLayout through ViewBinding; getRoot returns the public root field, which is
 * null until a caller assigns it.
 */
package cn.obbenix.community.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCommunityGuidanceTips1Binding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}

/*
 * Wraps a ConstraintLayout as a ViewBinding root; getRoot returns the public rootView field, which
 * has to be assigned first.
 */
package cn.obbenix.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeItemDataKanbanBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Holds a ConstraintLayout view binding root; getRoot returns whatever is currently assigned to
 * rootView.
 */
package cn.obbenix.camerax.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LocationItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

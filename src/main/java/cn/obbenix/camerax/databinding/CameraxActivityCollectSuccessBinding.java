/*
 * Exposes a ConstraintLayout root through ViewBinding; getRoot returns the current value of the
 * public rootView field.
 */
package cn.obbenix.camerax.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CameraxActivityCollectSuccessBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

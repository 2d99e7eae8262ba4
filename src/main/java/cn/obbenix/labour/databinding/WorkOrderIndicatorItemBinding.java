/*
 * Holds a ConstraintLayout root for an indicator item; getRoot returns whatever view is stored in
 * rootLayout.
 */
package cn.obbenix.labour.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WorkOrderIndicatorItemBinding implements ViewBinding {
  /**
   * This field is not final and is set nowhere here, so getRoot returns null until a caller
   * assigns it.
   */
  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}

/*
 * Exposes a ConstraintLayout as the ViewBinding root; nothing here assigns rootLayout, so it must
 * be set before getRoot runs.
 */
package cn.obbenix.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IcVectorUserHeadBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}

/*
 * Exposes the ConstraintLayout root of the tips toast layout; getRoot returns whatever rootView
 * currently holds, even when it is unset.
 */
package cn.obbenix.resources.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutTipsToastBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

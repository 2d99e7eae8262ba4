/*
 * Satisfies ViewBinding by returning whatever ConstraintLayout sits in the public, non-final
 * rootLayout field as the root view.
 */
package cn.obbenix.pay.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWxentryBinding implements ViewBinding {

  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

}

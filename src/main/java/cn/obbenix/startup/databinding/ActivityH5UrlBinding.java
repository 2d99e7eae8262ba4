/*
 * Implements ViewBinding with getRoot returning the public rootLayout field, which nothing here
 * assigns, so it must be set before use.
 */
package cn.obbenix.startup.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityH5UrlBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

}

/*
 * Exposes the ConstraintLayout held in the public root field as the ViewBinding root, and getRoot
 * returns that field as is.
 */
package cn.obbenix.resources.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewLoaderMoreEmptyBinding implements ViewBinding {
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public ConstraintLayout root;
}

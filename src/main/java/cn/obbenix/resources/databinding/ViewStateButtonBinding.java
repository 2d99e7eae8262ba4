/*
 * Exposes the LinearLayout held in the public root field as the ViewBinding root, and getRoot
 * returns it unchanged.
 */
package cn.obbenix.resources.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewStateButtonBinding implements ViewBinding {
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public LinearLayout root;
}

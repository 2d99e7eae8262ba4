/*
 * Exposes a RelativeLayout as the ViewBinding root; getRoot returns the current value of the
 * non-final rootLayout field.
 */
package cn.obbenix.book_keeping.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTallyAddTabBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}

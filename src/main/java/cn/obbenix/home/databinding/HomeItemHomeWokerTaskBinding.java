/*
 * Wraps a LinearLayout as a ViewBinding root; getRoot returns the public rootView field, which
 * must be set first.
 */
package cn.obbenix.home.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeItemHomeWokerTaskBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

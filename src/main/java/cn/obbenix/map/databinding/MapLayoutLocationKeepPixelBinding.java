/*
 * Wraps a FrameLayout root for view binding; getRoot returns the public rootView field as a caller
 * last assigned it, with no lookup or inflation of its own.
 */
package cn.obbenix.map.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MapLayoutLocationKeepPixelBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}

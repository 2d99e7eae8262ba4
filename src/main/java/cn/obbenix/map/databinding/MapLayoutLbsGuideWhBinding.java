/*
 * Wraps a LinearLayout root for view binding; getRoot simply returns the public rootView field,
 * whose value depends entirely on the caller's assignment.
 */
package cn.obbenix.map.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MapLayoutLbsGuideWhBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

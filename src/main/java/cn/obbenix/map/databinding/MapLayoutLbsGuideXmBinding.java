/*
 * Wraps a LinearLayout root for view binding; getRoot returns the public rootView field unchanged,
 * so callers must assign it before asking for the root.
 */
package cn.obbenix.map.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MapLayoutLbsGuideXmBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

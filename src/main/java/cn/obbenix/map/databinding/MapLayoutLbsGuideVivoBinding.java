/*
 * Wraps a LinearLayout root for view binding; getRoot hands back the public rootView field exactly
 * as a caller last assigned it, doing no lookup.
 */
package cn.obbenix.map.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MapLayoutLbsGuideVivoBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

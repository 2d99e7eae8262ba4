/*
 * Exposes a public LinearLayout root and returns it from getRoot; nothing in this class assigns
 * the field.
 */
package cn.obbenix.resume.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSelectRegionBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}

/*
 * Holds a LinearLayout as a view binding root; getRoot simply returns whatever rootView currently
 * holds.
 */
package cn.obbenix.applets.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UniDialogCommBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

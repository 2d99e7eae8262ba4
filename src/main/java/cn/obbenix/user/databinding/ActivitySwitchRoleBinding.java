/*
 * Exposes a LinearLayout as the ViewBinding root; nothing here assigns rootLayout, so it must be
 * set before getRoot is called.
 */
package cn.obbenix.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySwitchRoleBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}

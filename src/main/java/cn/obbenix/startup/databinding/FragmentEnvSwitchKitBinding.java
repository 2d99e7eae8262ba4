/*
 * Wraps a root frame for view binding; nothing here assigns root, so getRoot returns null until a
 * caller sets it.
 */
package cn.obbenix.startup.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentEnvSwitchKitBinding implements ViewBinding {
  @NonNull
  public FrameLayout root;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }
}

/*
 * A view binding holding just an applets-group component as its root; getRoot returns null until
 * rootView is set.
 */
package cn.obbenix.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.obbenix.home.ui.components.AxzAppletsGroup;

public final class LayoutAxzoHomeAppletsGroupBinding implements ViewBinding {
  @NonNull
  public AxzAppletsGroup rootView;

  @Override
  @NonNull
  public AxzAppletsGroup getRoot() {
    return rootView;
  }
}

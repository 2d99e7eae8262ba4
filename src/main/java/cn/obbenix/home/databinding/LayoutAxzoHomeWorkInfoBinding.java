/*
 * A view binding exposing a work-info component as its root, which stays null until a caller
 * assigns it.
 */
package cn.obbenix.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.obbenix.home.ui.components.AxzHomeWorkInfo;

public final class LayoutAxzoHomeWorkInfoBinding implements ViewBinding {
  @NonNull
  public AxzHomeWorkInfo rootView;

  @Override
  @NonNull
  public AxzHomeWorkInfo getRoot() {
    return rootView;
  }
}

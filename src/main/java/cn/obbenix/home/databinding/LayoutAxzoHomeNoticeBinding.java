/*
 * A view binding with a notice component as its single root view; rootView has no initializer, so
 * it starts null.
 */
package cn.obbenix.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.obbenix.home.ui.components.AxzHomeNotice;

public final class LayoutAxzoHomeNoticeBinding implements ViewBinding {
  @NonNull
  public AxzHomeNotice rootView;

  @Override
  @NonNull
  public AxzHomeNotice getRoot() {
    return rootView;
  }
}

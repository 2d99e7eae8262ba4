/*
 * A view binding around a work-task component used as its root; the field is public and can be
 * reassigned.
 */
package cn.obbenix.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.obbenix.home.ui.components.AxzHomeWorkTask;

public final class LayoutAxzoHomeWorkTaskBinding implements ViewBinding {
  @NonNull
  public AxzHomeWorkTask rootView;

  @Override
  @NonNull
  public AxzHomeWorkTask getRoot() {
    return rootView;
  }
}

/*
 * A view binding whose only view is a system-message component that also serves as its root;
 * rootView is mutable and is null until assigned.
 */
package cn.obbenix.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.obbenix.home.ui.widget.AxzComponentSystemMessage;

public final class LayoutAxzoComponentSystemBinding implements ViewBinding {
  @NonNull
  public AxzComponentSystemMessage rootView;

  @Override
  @NonNull
  public AxzComponentSystemMessage getRoot() {
    return rootView;
  }
}

/*
 * A view binding whose root is a data-kanban component, returned unchanged by getRoot and null
 * until assigned.
 */
package cn.obbenix.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.obbenix.home.ui.components.AxzHomeDataKanBan;

public final class LayoutAxzoHomeDataKanbanBinding implements ViewBinding {
  @NonNull
  public AxzHomeDataKanBan rootView;

  @Override
  @NonNull
  public AxzHomeDataKanBan getRoot() {
    return rootView;
  }
}

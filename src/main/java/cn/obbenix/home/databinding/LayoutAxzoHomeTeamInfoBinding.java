/*
 * A view binding that holds a team-info component as its root; getRoot returns whatever was last
 * assigned to rootView.
 */
package cn.obbenix.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.obbenix.home.ui.components.AxzHomeTeamInfo;

public final class LayoutAxzoHomeTeamInfoBinding implements ViewBinding {
  @NonNull
  public AxzHomeTeamInfo rootView;

  @Override
  @NonNull
  public AxzHomeTeamInfo getRoot() {
    return rootView;
  }
}

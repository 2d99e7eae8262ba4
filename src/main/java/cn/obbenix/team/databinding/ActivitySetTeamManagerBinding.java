/*
 * Keeps typed references to the team-manager screen's action button, recycler view and title bar.
 * The constructor stores them after passing the binding component, root and observed-field count
 * to ViewDataBinding; subclasses find the views and choose that count.
 */
package cn.obbenix.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzTitleBar;
import cn.obbenix.ui.weights.NetWorkButton;

public abstract class ActivitySetTeamManagerBinding extends ViewDataBinding {
  @NonNull
  public final NetWorkButton btnSet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AxzTitleBar titleBar;

  public ActivitySetTeamManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetWorkButton btnSet, RecyclerView recyclerView, AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSet = btnSet;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}

/*
 * Declares typed, non-null references for eleven views of the permission-setting layout. Among
 * them are two recycler views, two linear sections, an app bar, an avatar view and several text
 * views. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding, then stores each given view in its final field, so each field is set once and
 * never reassigned.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzTitleBar;
import cn.obbenix.ui.weights.AxzUserHeadView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySettingPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AxzUserHeadView avatar;

  @NonNull
  public final RecyclerView labRecycle;

  @NonNull
  public final LinearLayout leftArea;

  @NonNull
  public final LinearLayout llTeamPermission;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvRemoveAll;

  /**
   * Because this is typed as a plain View, callers get only generic View methods such as click
   * listeners and visibility.
   */
  @NonNull
  public final View viewAddProject;

  public ActivitySettingPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, AxzUserHeadView avatar, RecyclerView labRecycle,
      LinearLayout leftArea, LinearLayout llTeamPermission, TextView name, RecyclerView recyclerView,
      AxzTitleBar titleBar, TextView tvPro, TextView tvRemoveAll, View viewAddProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.avatar = avatar;
    this.labRecycle = labRecycle;
    this.leftArea = leftArea;
    this.llTeamPermission = llTeamPermission;
    this.name = name;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvPro = tvPro;
    this.tvRemoveAll = tvRemoveAll;
    this.viewAddProject = viewAddProject;
  }
}

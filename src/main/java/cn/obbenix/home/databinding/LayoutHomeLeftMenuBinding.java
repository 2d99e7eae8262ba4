package cn.obbenix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_home_left_menu. */
public abstract class LayoutHomeLeftMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout userInfoLayout;

  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView ivAvatar;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvProjectName;

  @NonNull
  public final android.widget.ImageView ivCloseMenu;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.TextView tvAddEnt;

  @NonNull
  public final android.widget.TextView tvApplyPermission;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout llNotEntView;

  protected LayoutHomeLeftMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout userInfoLayout, cn.obbenix.ui.weights.AxzUserHeadView ivAvatar, android.widget.TextView tvUserName, android.widget.TextView tvProjectName, android.widget.ImageView ivCloseMenu, android.widget.TextView tvSearch, android.widget.TextView tvAddEnt, android.widget.TextView tvApplyPermission, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.core.widget.NestedScrollView scrollView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout llNotEntView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInfoLayout = userInfoLayout;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.tvProjectName = tvProjectName;
    this.ivCloseMenu = ivCloseMenu;
    this.tvSearch = tvSearch;
    this.tvAddEnt = tvAddEnt;
    this.tvApplyPermission = tvApplyPermission;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.llNotEntView = llNotEntView;
  }

  @NonNull
  public static LayoutHomeLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.home.R.layout.layout_home_left_menu, root, attachToRoot);
  }

  @NonNull
  public static LayoutHomeLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.home.R.layout.layout_home_left_menu, null, false);
  }

  public static LayoutHomeLeftMenuBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

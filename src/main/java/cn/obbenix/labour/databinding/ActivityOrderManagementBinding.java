package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_order_management. */
public abstract class ActivityOrderManagementBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final cn.obbenix.labour.ui.weights.LabourPriceView priceView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvProjectName;

  @NonNull
  public final android.widget.TextView tvRecruitInfo;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected ActivityOrderManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, cn.obbenix.labour.ui.weights.LabourPriceView priceView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, cn.obbenix.ui.weights.AxzTitleBar titleBar, android.widget.TextView tvEndTime, android.widget.TextView tvProjectName, android.widget.TextView tvRecruitInfo, android.widget.TextView tvState, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.magicIndicator = magicIndicator;
    this.priceView = priceView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvProjectName = tvProjectName;
    this.tvRecruitInfo = tvRecruitInfo;
    this.tvState = tvState;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.activity_order_management, root, attachToRoot);
  }

  @NonNull
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.activity_order_management, null, false);
  }

  public static ActivityOrderManagementBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

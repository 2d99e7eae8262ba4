/*
 * Data-binding base for a richer manager home layout: an app bar with a filter area and a
 * pending-count section, a refreshable list, a top area with title and QR image, and three nested
 * bindings for included layouts. The subclass resolves every view and nested binding and passes
 * them all to the constructor. Each field is final, so a reference stays fixed once stored, and
 * the nested bindings are reached through these fields when the subclass forwards invalidation,
 * pending checks, lifecycle owner and execution to them.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentManagerHomeV3Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout filterArea;

  /**
   * Typed as plain View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View filterView;

  /**
   * Nested binding for an included layout; the subclass registers it as contained so its dirty
   * state and lifecycle owner follow this binding.
   */
  @NonNull
  public final ItemMHomeExceptionHintBinding exceptionHintBinding;

  @NonNull
  public final ManagerHomeToolsBinding toolsBinding;

  @NonNull
  public final ManagerHomeJobHuntingBinding jobHuntingBinding;

  @NonNull
  public final TextView lookAllPendingView;

  @NonNull
  public final TextView pendingBadgeView;

  @NonNull
  public final ConstraintLayout pendingLayout;

  @NonNull
  public final TextView pendingTextView;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ConstraintLayout topFilterLayout;

  @NonNull
  public final ImageView topLayoutImage;

  @NonNull
  public final FrameLayout topView;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding and stores each
   * reference; the subclass passes three, one observed field per nested binding, and must keep
   * this argument order in its casts.
   */
  public FragmentManagerHomeV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout filterArea, View filterView,
      ItemMHomeExceptionHintBinding exceptionHintBinding, ManagerHomeToolsBinding toolsBinding,
      ManagerHomeJobHuntingBinding jobHuntingBinding, TextView lookAllPendingView,
      TextView pendingBadgeView, ConstraintLayout pendingLayout, TextView pendingTextView,
      ImageView qrCodeImage, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView titleView, LinearLayout topLayout, ConstraintLayout topFilterLayout,
      ImageView topLayoutImage, FrameLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.filterArea = filterArea;
    this.filterView = filterView;
    this.exceptionHintBinding = exceptionHintBinding;
    this.toolsBinding = toolsBinding;
    this.jobHuntingBinding = jobHuntingBinding;
    this.lookAllPendingView = lookAllPendingView;
    this.pendingBadgeView = pendingBadgeView;
    this.pendingLayout = pendingLayout;
    this.pendingTextView = pendingTextView;
    this.qrCodeImage = qrCodeImage;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
    this.topLayout = topLayout;
    this.topFilterLayout = topFilterLayout;
    this.topLayoutImage = topLayoutImage;
    this.topView = topView;
  }
}

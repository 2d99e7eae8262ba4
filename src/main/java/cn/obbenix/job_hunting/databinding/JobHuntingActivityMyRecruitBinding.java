/*
 * Exposes the my-recruit screen's views as final non-null fields set once by the subclass
 * constructor. These are an auth layout, a SmartRefreshLayout with its RecyclerView, and an
 * AxzTitleBar.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzTitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class JobHuntingActivityMyRecruitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAuth;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AxzTitleBar titleBar;

  /**
   * Arguments run alphabetically by field name. The subclass passes 0 for _localFieldCount, so no
   * observable fields are tracked.
   */
  public JobHuntingActivityMyRecruitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutAuth, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAuth = layoutAuth;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }
}

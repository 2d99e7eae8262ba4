/*
 * Holds typed references to the add-job-requirement screen: a title bar, a MagicIndicator above a
 * RecyclerView, and a bottom FrameLayout with the save AxzButton. The subclass sets each final
 * field once, through the constructor below.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class JobHuntingAddJobRequirementBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton btnSave;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AxzTitleBar titleBar;

  /**
   * Arguments follow alphabetical field order. _localFieldCount is 0 from the subclass, so no
   * observable fields are watched.
   */
  public JobHuntingAddJobRequirementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AxzButton btnSave, MagicIndicator indicator, FrameLayout layoutBottom,
      RecyclerView recyclerView, AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.indicator = indicator;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}

/*
 * Holds final references to thirteen views, including two AxzButtons, a RecyclerView, an ImageView
 * and several LinearLayout and FrameLayout containers, which ActivityJobDetailsBindingImpl fills
 * from its mapped array. The constructor passes the component, root and field count to
 * ViewDataBinding, then stores each view.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;

public abstract class ActivityJobDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authBox;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final FrameLayout collectBox;

  @NonNull
  public final AxzButton contactBossBtn;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AxzButton invitationBtn;

  @NonNull
  public final ImageView jobCollectionImage;

  @NonNull
  public final FrameLayout jobShardBox;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout modifyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This ConstraintLayout has the same type as the root but is a separate view.
   */
  @NonNull
  public final ConstraintLayout titleBarLayout;

  /**
   * Parameters run in alphabetical order of field name, from authBox to titleBarLayout. The caller
   * must therefore pass array slots in that order rather than by slot number; for example, authBox
   * receives slot 6.
   */
  public ActivityJobDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authBox, FrameLayout backLayout, LinearLayout closeLayout,
      FrameLayout collectBox, AxzButton contactBossBtn, View dividerView,
      AxzButton invitationBtn, ImageView jobCollectionImage, FrameLayout jobShardBox,
      LinearLayout llBottom, LinearLayout modifyLayout, RecyclerView recyclerView,
      ConstraintLayout titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authBox = authBox;
    this.backLayout = backLayout;
    this.closeLayout = closeLayout;
    this.collectBox = collectBox;
    this.contactBossBtn = contactBossBtn;
    this.dividerView = dividerView;
    this.invitationBtn = invitationBtn;
    this.jobCollectionImage = jobCollectionImage;
    this.jobShardBox = jobShardBox;
    this.llBottom = llBottom;
    this.modifyLayout = modifyLayout;
    this.recyclerView = recyclerView;
    this.titleBarLayout = titleBarLayout;
  }
}

/*
 * Holds typed references to the views of a home fragment layout as a data-binding base class: a
 * refresh container around a list, a top image and frame, and text views for a project name and an
 * update time. A concrete subclass finds the views and passes them up through the constructor, and
 * because the fields are final each reference is fixed once built.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMHomeDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout projectLayout;

  @NonNull
  public final TextView projectNameView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView topLayoutView;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView updateTimeView;

  /**
   * Passes the binding component, root and count of observed local fields to ViewDataBinding, then
   * stores each view; the subclass in this package passes zero observed fields and casts each view
   * from its slot.
   */
  public FragmentMHomeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout projectLayout, TextView projectNameView,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, ImageView topLayoutView,
      FrameLayout topView, TextView updateTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.projectLayout = projectLayout;
    this.projectNameView = projectNameView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topLayoutView = topLayoutView;
    this.topView = topView;
    this.updateTimeView = updateTimeView;
  }
}

/*
 * Holds typed references to the eight views of the photo screen so callers can reach them without
 * looking up ids. A subclass passes the views to the constructor. The constructor hands the
 * binding component, root view and local field count to ViewDataBinding, then stores each view in
 * a final field that never changes afterwards.
 */
package cn.obbenix.camerax.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton btnCommit;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView txtDescription;

  /**
   * Two TextViews and two LinearLayouts share types, so arguments must follow this exact parameter
   * order; a swapped pair still compiles and silently crosses the fields.
   */
  public ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzButton btnCommit, ImageView imgEmpty, LinearLayout llBottom, LinearLayout llEmpty,
      RecyclerView recyclerView, AxzTitleBar titleBar, TextView tvOperate, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.imgEmpty = imgEmpty;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvOperate = tvOperate;
    this.txtDescription = txtDescription;
  }
}

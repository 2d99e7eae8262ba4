/*
 * Gives the job-info completion screen typed access to its views: an add row (llAdd with ivAdd and
 * tvAdd), a RecyclerView, jumpBtn, submitBtn and a title bar. The constructor only stores the
 * views a subclass found and forwards the component, root and local field count to
 * ViewDataBinding.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityPerfectFindJobInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final AxzButton jumpBtn;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AxzButton submitBtn;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  /**
   * Every field is final and set only here, so each points at the same view for the binding's
   * lifetime.
   */
  public ActivityPerfectFindJobInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, AxzButton jumpBtn, LinearLayout llAdd,
      RecyclerView recyclerView, AxzButton submitBtn, AxzTitleBar titleBar, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.jumpBtn = jumpBtn;
    this.llAdd = llAdd;
    this.recyclerView = recyclerView;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
  }
}

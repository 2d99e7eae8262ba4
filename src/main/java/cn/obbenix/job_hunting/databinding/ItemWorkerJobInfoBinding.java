/*
 * Holds the twelve views of a worker job info item, including a title row, job-status texts, an
 * edit layout, a list and a wanted-address row. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding, then stores each view in a public final field. The
 * fields are never reassigned afterward.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.job_hunting.widget.JobWorkEditLayout;

public abstract class ItemWorkerJobInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressTipsImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final JobWorkEditLayout editLayout;

  @NonNull
  public final TextView findJobStats;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView teamComposition;

  @NonNull
  public final ImageView tipsImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView wantWorkAddress;

  @NonNull
  public final ConstraintLayout wantWorkAddressLayout;

  @NonNull
  public final TextView workerFindJobStats;

  /**
   * The parameters are in alphabetical field order. Several share a type (five TextViews, two
   * ImageViews, two ConstraintLayouts), so a subclass that casts slots out of order would compile
   * but bind the wrong views.
   */
  public ItemWorkerJobInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressTipsImage, View dividerView, JobWorkEditLayout editLayout,
      TextView findJobStats, RecyclerView recyclerView, TextView teamComposition,
      ImageView tipsImage, TextView title, ConstraintLayout titleLayout, TextView wantWorkAddress,
      ConstraintLayout wantWorkAddressLayout, TextView workerFindJobStats) {
    // The superclass is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTipsImage = addressTipsImage;
    this.dividerView = dividerView;
    this.editLayout = editLayout;
    this.findJobStats = findJobStats;
    this.recyclerView = recyclerView;
    this.teamComposition = teamComposition;
    this.tipsImage = tipsImage;
    this.title = title;
    this.titleLayout = titleLayout;
    this.wantWorkAddress = wantWorkAddress;
    this.wantWorkAddressLayout = wantWorkAddressLayout;
    this.workerFindJobStats = workerFindJobStats;
  }
}

/*
 * Exposes typed references to the platform publish screen's views: a title bar, a title and a tag
 * label, a skill RecyclerView, an add row (llAdd, ivAdd, tvAdd), a recommended work-type section
 * with its own RecyclerView, a privacy icon with tip text, and a commit button. Nothing here reads
 * or writes view state; it only keeps the references a subclass located.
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

public abstract class ActivityPlatformPublishBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton btnCommit;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final LinearLayout layoutRecommendWorkType;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView platformGenerationWorkTypTag;

  @NonNull
  public final RecyclerView recyclerViewRecommendWorkType;

  @NonNull
  public final RecyclerView skillRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters arrive in alphabetical order of the field names, so a subclass must pass btnCommit
   * first and tvTip last; swapping two of the same type, such as the two RecyclerViews, compiles
   * but binds the wrong view.
   */
  public ActivityPlatformPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AxzButton btnCommit, ImageView ivAdd, ImageView ivPrivacy,
      LinearLayout layoutRecommendWorkType, LinearLayout llAdd, TextView platformGenerationWorkTypTag,
      RecyclerView recyclerViewRecommendWorkType, RecyclerView skillRecyclerView, TextView title,
      AxzTitleBar titleBar, TextView tvAdd, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivAdd = ivAdd;
    this.ivPrivacy = ivPrivacy;
    this.layoutRecommendWorkType = layoutRecommendWorkType;
    this.llAdd = llAdd;
    this.platformGenerationWorkTypTag = platformGenerationWorkTypTag;
    this.recyclerViewRecommendWorkType = recyclerViewRecommendWorkType;
    this.skillRecyclerView = skillRecyclerView;
    this.title = title;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvTip = tvTip;
  }
}

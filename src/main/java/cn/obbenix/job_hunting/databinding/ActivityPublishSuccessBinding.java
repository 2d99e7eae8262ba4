/*
 * Exposes typed references to the publish-success screen's views: a title bar, a real-name row
 * (llRealName) with tip text, a ConstraintLayout success panel, a success image with message and
 * tip texts, three buttons (goBackRecruitBtn, goAutBtn, goInvitationBtn) and a recommendation
 * RecyclerView. The class keeps references only; a subclass finds the views and passes them in.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityPublishSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton goAutBtn;

  @NonNull
  public final AxzButton goBackRecruitBtn;

  @NonNull
  public final AxzButton goInvitationBtn;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final RecyclerView recommendRecycle;

  @NonNull
  public final ConstraintLayout submitSuccessLayout;

  @NonNull
  public final TextView submitSuccessTips;

  @NonNull
  public final TextView submitSuccessTv;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow alphabetical field order; the three AxzButtons and three TextViews share
   * types, so passing them in another order still compiles but swaps which view each field holds.
   */
  public ActivityPublishSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzButton goAutBtn, AxzButton goBackRecruitBtn, AxzButton goInvitationBtn,
      LinearLayout llRealName, RecyclerView recommendRecycle,
      ConstraintLayout submitSuccessLayout, TextView submitSuccessTips, TextView submitSuccessTv,
      ImageView successImage, AxzTitleBar titleBar, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goAutBtn = goAutBtn;
    this.goBackRecruitBtn = goBackRecruitBtn;
    this.goInvitationBtn = goInvitationBtn;
    this.llRealName = llRealName;
    this.recommendRecycle = recommendRecycle;
    this.submitSuccessLayout = submitSuccessLayout;
    this.submitSuccessTips = submitSuccessTips;
    this.submitSuccessTv = submitSuccessTv;
    this.successImage = successImage;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
  }
}

/*
 * Holds the views of a worker info item layout for a subclass that finds them. Its constructor
 * first passes the binding component, the root and the count of observed local fields to
 * ViewDataBinding. It then stores each of ten views in a public final field, and callers reach the
 * views only through those fields.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzUserHeadView;
import cn.obbenix.ui.weights.AxzoScoreView;

import com.nex3z.flowlayout.FlowLayout;

public abstract class ItemWorkerInfoBinding extends ViewDataBinding {
  @NonNull
  public final AxzoScoreView axScoreView;

  @NonNull
  public final TextView baseInfoTv;

  @NonNull
  public final View dividerView;

  /**
   * This field is filled from the view whose id the subclass's table spells editUSerInfoTip.
   */
  @NonNull
  public final LinearLayout editUserInfoTip;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final AxzUserHeadView userHeadImage;

  @NonNull
  public final FrameLayout userHeadImageLayout;

  @NonNull
  public final ConstraintLayout userHeaderLayout;

  @NonNull
  public final TextView workerName;

  /**
   * The parameters follow the alphabetical order of the fields. A subclass must cast its slots in
   * exactly this order, because swapping two TextViews or two layouts would compile and still bind
   * the wrong view.
   */
  public ItemWorkerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzoScoreView axScoreView, TextView baseInfoTv, View dividerView,
      LinearLayout editUserInfoTip, TextView introTv, FlowLayout tagFlowLayout,
      AxzUserHeadView userHeadImage, FrameLayout userHeadImageLayout,
      ConstraintLayout userHeaderLayout, TextView workerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.axScoreView = axScoreView;
    this.baseInfoTv = baseInfoTv;
    this.dividerView = dividerView;
    this.editUserInfoTip = editUserInfoTip;
    this.introTv = introTv;
    this.tagFlowLayout = tagFlowLayout;
    this.userHeadImage = userHeadImage;
    this.userHeadImageLayout = userHeadImageLayout;
    this.userHeaderLayout = userHeaderLayout;
    this.workerName = workerName;
  }
}

/*
 * Declares the binding for a worker card item: a ViewDataBinding subclass that exposes seventeen
 * final view references, from the root ConstraintLayout down to text views, label views, a
 * RecyclerView and a FlowLayout. It declares no variables or setters, so code that uses it reads
 * these fields and fills the views itself. Each field is assigned once in the constructor, and a
 * subclass supplies the views already looked up from the inflated layout.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzUserHeadView;
import cn.obbenix.ui.weights.AxzoLabelView;

import com.nex3z.flowlayout.FlowLayout;

public abstract class ItemBrowseWorkerCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final AxzoLabelView axScoreView;

  @NonNull
  public final TextView baseInfoTv;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final LinearLayout browseRecruitLayout;

  @NonNull
  public final TextView btnLook;

  @NonNull
  public final TextView cancelCollect;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final TextView intro;

  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final AxzUserHeadView userHeadImage;

  @NonNull
  public final FrameLayout userHeadImageLayout;

  @NonNull
  public final ConstraintLayout userHeaderLayout;

  @NonNull
  public final ImageView videoTagImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView workerName;

  /**
   * Views arrive in a fixed order that the subclass must match when it casts its slot array. The
   * parameter order differs from the field declaration order, so swapping two arguments of the
   * same type, such as two TextViews, would still compile but point a field at the wrong view.
   */
  public ItemBrowseWorkerCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzoLabelView axScoreView, TextView baseInfoTv, View bottomDividerView,
      LinearLayout browseRecruitLayout, TextView btnLook, TextView cancelCollect,
      View dividerView, RecyclerView imageRecyclerView, TextView intro, FlowLayout tagFlowLayout,
      LinearLayout tagLayout, AxzUserHeadView userHeadImage, FrameLayout userHeadImageLayout,
      ConstraintLayout userHeaderLayout, ImageView videoTagImage, ConstraintLayout rootLayout,
      TextView workerName) {
    // Hands the root and the count of observed local fields to ViewDataCBinding before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.axScoreView = axScoreView;
    this.baseInfoTv = baseInfoTv;
    this.bottomDividerView = bottomDividerView;
    this.browseRecruitLayout = browseRecruitLayout;
    this.btnLook = btnLook;
    this.cancelCollect = cancelCollect;
    this.dividerView = dividerView;
    this.imageRecyclerView = imageRecyclerView;
    this.intro = intro;
    this.tagFlowLayout = tagFlowLayout;
    this.tagLayout = tagLayout;
    this.userHeadImage = userHeadImage;
    this.userHeadImageLayout = userHeadImageLayout;
    this.userHeaderLayout = userHeaderLayout;
    this.videoTagImage = videoTagImage;
    this.rootLayout = rootLayout;
    this.workerName = workerName;
  }
}

/*
 * Gives typed access to twenty views of a home header item, including a ViewFlipper, a
 * MarqueeView, several ConstraintLayout and LinearLayout containers, and many AppCompat text and
 * image views. A subclass passes every view to the constructor, which stores each one in a final
 * field that stays fixed for the life of the binding. No variables or observable fields are
 * declared, so the binding itself sets no text or images on these views.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sunfusheng.marqueeview.MarqueeView;

public abstract class TeamHomeItemTopBinding extends ViewDataBinding {
  /**
   * Only the reference is held here; the binding adds no children to the flipper and does not
   * start it.
   */
  @NonNull
  public final ViewFlipper bannerFlipper;

  @NonNull
  public final AppCompatTextView cumulativeIssuedTipTv;

  @NonNull
  public final AppCompatTextView cumulativeIssuedValueTv;

  @NonNull
  public final AppCompatTextView cumulativeUnIssuedValueTv;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatImageView ivTabArrow;

  @NonNull
  public final AppCompatImageView ivTagImg;

  @NonNull
  public final LinearLayout lastMonthPaymentLayout;

  @NonNull
  public final AppCompatTextView lastMonthPaymentText;

  @NonNull
  public final AppCompatTextView lookWalletsDetailTv;

  @NonNull
  public final ConstraintLayout mineAmountIssuedLayout;

  @NonNull
  public final ConstraintLayout mineWalletsLayout;

  @NonNull
  public final ConstraintLayout mineWalletsTipLayout;

  @NonNull
  public final AppCompatTextView mineWalletsTipTv;

  @NonNull
  public final AppCompatImageView noticeIcon;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final MarqueeView noticeMarqueeView;

  @NonNull
  public final TextView rightArrowForward;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final AppCompatTextView tvUserTbgTitle;

  /**
   * Parameters follow the alphabetical order of the field names, which differs from the slot order
   * in the id table, so arguments must be matched by name. The seven AppCompatTextView slots and
   * the four AppCompatImageView slots would accept swapped views without a compile error.
   */
  public TeamHomeItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFlipper bannerFlipper, AppCompatTextView cumulativeIssuedTipTv,
      AppCompatTextView cumulativeIssuedValueTv, AppCompatTextView cumulativeUnIssuedValueTv,
      AppCompatImageView ivEye, AppCompatImageView ivTabArrow, AppCompatImageView ivTagImg,
      LinearLayout lastMonthPaymentLayout, AppCompatTextView lastMonthPaymentText,
      AppCompatTextView lookWalletsDetailTv, ConstraintLayout mineAmountIssuedLayout,
      ConstraintLayout mineWalletsLayout, ConstraintLayout mineWalletsTipLayout,
      AppCompatTextView mineWalletsTipTv, AppCompatImageView noticeIcon, LinearLayout noticeLayout,
      MarqueeView noticeMarqueeView, TextView rightArrowForward, LinearLayout tagLayout,
      AppCompatTextView tvUserTbgTitle) {
    // Forwards the observable field count; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFlipper = bannerFlipper;
    this.cumulativeIssuedTipTv = cumulativeIssuedTipTv;
    this.cumulativeIssuedValueTv = cumulativeIssuedValueTv;
    this.cumulativeUnIssuedValueTv = cumulativeUnIssuedValueTv;
    this.ivEye = ivEye;
    this.ivTabArrow = ivTabArrow;
    this.ivTagImg = ivTagImg;
    this.lastMonthPaymentLayout = lastMonthPaymentLayout;
    this.lastMonthPaymentText = lastMonthPaymentText;
    this.lookWalletsDetailTv = lookWalletsDetailTv;
    this.mineAmountIssuedLayout = mineAmountIssuedLayout;
    this.mineWalletsLayout = mineWalletsLayout;
    this.mineWalletsTipLayout = mineWalletsTipLayout;
    this.mineWalletsTipTv = mineWalletsTipTv;
    this.noticeIcon = noticeIcon;
    this.noticeLayout = noticeLayout;
    this.noticeMarqueeView = noticeMarqueeView;
    this.rightArrowForward = rightArrowForward;
    this.tagLayout = tagLayout;
    this.tvUserTbgTitle = tvUserTbgTitle;
  }
}

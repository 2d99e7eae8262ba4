package cn.obbenix.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

/**
 * Base binding for the my-verified screen (activity_my_verified): its views, in the order the Impl
 * hands them over. It has no variables.
 */
public abstract class ActivityMyVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton btnBindBankCard;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView realName;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBindCardTips;

  @NonNull
  public final AppCompatTextView tvCard;

  @NonNull
  public final AppCompatTextView tvSuccessTips;

  @NonNull
  public final AppCompatTextView tvTitleCard;

  @NonNull
  public final AppCompatTextView tvTitleName;

  @NonNull
  public final AppCompatTextView tvUpdateInfo;

  @NonNull
  public final View viewLine;

  public ActivityMyVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzButton btnBindBankCard, AppCompatImageView ivStatus, AppCompatTextView realName,
      AxzTitleBar titleBar, AppCompatTextView tvBindCardTips, AppCompatTextView tvCard,
      AppCompatTextView tvSuccessTips, AppCompatTextView tvTitleCard, AppCompatTextView tvTitleName,
      AppCompatTextView tvUpdateInfo, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindBankCard = btnBindBankCard;
    this.ivStatus = ivStatus;
    this.realName = realName;
    this.titleBar = titleBar;
    this.tvBindCardTips = tvBindCardTips;
    this.tvCard = tvCard;
    this.tvSuccessTips = tvSuccessTips;
    this.tvTitleCard = tvTitleCard;
    this.tvTitleName = tvTitleName;
    this.tvUpdateInfo = tvUpdateInfo;
    this.viewLine = viewLine;
  }
}

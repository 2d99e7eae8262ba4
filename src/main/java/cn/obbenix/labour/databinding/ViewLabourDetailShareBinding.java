package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout view_labour_detail_share. */
public abstract class ViewLabourDetailShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addressTv;

  @NonNull
  public final android.widget.TextView appletSharePriceTv;

  @NonNull
  public final android.widget.TextView appletSharePriceUnitTv;

  @NonNull
  public final android.widget.TextView appletShareProfessionNameTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView appletShareRecyclerView;

  @NonNull
  public final android.widget.TextView appletShareRemarkTv;

  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView avatarView;

  @NonNull
  public final android.widget.TextView bossNameTv;

  @NonNull
  public final cn.obbenix.labour.ui.weights.LabourShareCard cardView;

  @NonNull
  public final android.widget.ImageView imageTips;

  @NonNull
  public final android.widget.TextView leftCountTv;

  @NonNull
  public final android.widget.TextView otherRequestTv;

  @NonNull
  public final android.widget.ImageView qrcodeImage;

  @NonNull
  public final android.widget.FrameLayout qrcodeImageLayout;

  @NonNull
  public final android.widget.TextView qrcodeTipTv;

  @NonNull
  public final android.widget.TextView quoteTv;

  @NonNull
  public final cn.obbenix.ui.weights.AxzoLabelView realNameAuthView;

  @NonNull
  public final android.view.View rewardCircleView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rewardShareLayout;

  @NonNull
  public final android.widget.TextView rewardSubTitleTv;

  @NonNull
  public final android.widget.TextView rewardTitleTv;

  @NonNull
  public final android.widget.RelativeLayout shareAppletView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sharePosterLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tagsRecyclerView;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView workRequestRecyclerView;

  protected ViewLabourDetailShareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addressTv, android.widget.TextView appletSharePriceTv, android.widget.TextView appletSharePriceUnitTv, android.widget.TextView appletShareProfessionNameTv, androidx.recyclerview.widget.RecyclerView appletShareRecyclerView, android.widget.TextView appletShareRemarkTv, cn.obbenix.ui.weights.AxzUserHeadView avatarView, android.widget.TextView bossNameTv, cn.obbenix.labour.ui.weights.LabourShareCard cardView, android.widget.ImageView imageTips, android.widget.TextView leftCountTv, android.widget.TextView otherRequestTv, android.widget.ImageView qrcodeImage, android.widget.FrameLayout qrcodeImageLayout, android.widget.TextView qrcodeTipTv, android.widget.TextView quoteTv, cn.obbenix.ui.weights.AxzoLabelView realNameAuthView, android.view.View rewardCircleView, androidx.constraintlayout.widget.ConstraintLayout rewardShareLayout, android.widget.TextView rewardSubTitleTv, android.widget.TextView rewardTitleTv, android.widget.RelativeLayout shareAppletView, androidx.constraintlayout.widget.ConstraintLayout sharePosterLayout, androidx.recyclerview.widget.RecyclerView tagsRecyclerView, android.widget.TextView titleTv, androidx.recyclerview.widget.RecyclerView workRequestRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.appletSharePriceTv = appletSharePriceTv;
    this.appletSharePriceUnitTv = appletSharePriceUnitTv;
    this.appletShareProfessionNameTv = appletShareProfessionNameTv;
    this.appletShareRecyclerView = appletShareRecyclerView;
    this.appletShareRemarkTv = appletShareRemarkTv;
    this.avatarView = avatarView;
    this.bossNameTv = bossNameTv;
    this.cardView = cardView;
    this.imageTips = imageTips;
    this.leftCountTv = leftCountTv;
    this.otherRequestTv = otherRequestTv;
    this.qrcodeImage = qrcodeImage;
    this.qrcodeImageLayout = qrcodeImageLayout;
    this.qrcodeTipTv = qrcodeTipTv;
    this.quoteTv = quoteTv;
    this.realNameAuthView = realNameAuthView;
    this.rewardCircleView = rewardCircleView;
    this.rewardShareLayout = rewardShareLayout;
    this.rewardSubTitleTv = rewardSubTitleTv;
    this.rewardTitleTv = rewardTitleTv;
    this.shareAppletView = shareAppletView;
    this.sharePosterLayout = sharePosterLayout;
    this.tagsRecyclerView = tagsRecyclerView;
    this.titleTv = titleTv;
    this.workRequestRecyclerView = workRequestRecyclerView;
  }

  @NonNull
  public static ViewLabourDetailShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.view_labour_detail_share, root, attachToRoot);
  }

  @NonNull
  public static ViewLabourDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.view_labour_detail_share, null, false);
  }

  public static ViewLabourDetailShareBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

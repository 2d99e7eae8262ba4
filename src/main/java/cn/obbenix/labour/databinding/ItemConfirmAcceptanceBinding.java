package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_confirm_acceptance. */
public abstract class ItemConfirmAcceptanceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.TextView subTitleTv;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView warnTv;

  protected ItemConfirmAcceptanceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconImage, android.widget.TextView subTitleTv, android.widget.TextView titleTv, android.widget.TextView warnTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.warnTv = warnTv;
  }

  @NonNull
  public static ItemConfirmAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_confirm_acceptance, root, attachToRoot);
  }

  @NonNull
  public static ItemConfirmAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_confirm_acceptance, null, false);
  }

  public static ItemConfirmAcceptanceBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pay_item_payment: its views by id. */
public abstract class PayItemPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout paymentView;

  @NonNull
  public final android.widget.ImageView paymentIcon;

  @NonNull
  public final android.widget.TextView paymentText;

  @NonNull
  public final android.widget.TextView noBindCardText;

  @NonNull
  public final android.widget.TextView toBindCardTv;

  @NonNull
  public final android.widget.CheckBox checkBox;

  protected PayItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout paymentView, android.widget.ImageView paymentIcon, android.widget.TextView paymentText, android.widget.TextView noBindCardText, android.widget.TextView toBindCardTv, android.widget.CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentView = paymentView;
    this.paymentIcon = paymentIcon;
    this.paymentText = paymentText;
    this.noBindCardText = noBindCardText;
    this.toBindCardTv = toBindCardTv;
    this.checkBox = checkBox;
  }
}

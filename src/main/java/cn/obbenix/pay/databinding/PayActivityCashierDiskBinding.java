package cn.obbenix.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pay_activity_cashier_disk: its views by id. */
public abstract class PayActivityCashierDiskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView productText;

  @NonNull
  public final android.widget.LinearLayout payLayout;

  @NonNull
  public final android.widget.TextView confirmThePayment;

  protected PayActivityCashierDiskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amountText, android.widget.TextView productText, android.widget.LinearLayout payLayout, android.widget.TextView confirmThePayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.productText = productText;
    this.payLayout = payLayout;
    this.confirmThePayment = confirmThePayment;
  }
}

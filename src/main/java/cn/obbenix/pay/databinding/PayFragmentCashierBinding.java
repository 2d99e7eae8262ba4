package cn.obbenix.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pay_fragment_cashier: its views by id. */
public abstract class PayFragmentCashierBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView payTitleText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paymentRecycler;

  protected PayFragmentCashierBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amountText, android.widget.TextView payTitleText, androidx.recyclerview.widget.RecyclerView paymentRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.payTitleText = payTitleText;
    this.paymentRecycler = paymentRecycler;
  }
}

package cn.obbenix.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pay_activity_cashier_disk_v2: its views by id. */
public abstract class PayActivityCashierDiskV2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fmContainer;

  @NonNull
  public final android.widget.TextView confirmThePayment;

  protected PayActivityCashierDiskV2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fmContainer, android.widget.TextView confirmThePayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmContainer = fmContainer;
    this.confirmThePayment = confirmThePayment;
  }
}

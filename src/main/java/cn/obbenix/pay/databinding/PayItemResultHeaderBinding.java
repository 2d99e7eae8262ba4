package cn.obbenix.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pay_item_result_header: its views by id. */
public abstract class PayItemResultHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.ImageView resultIcon;

  @NonNull
  public final android.widget.ProgressBar pending;

  @NonNull
  public final android.widget.TextView pendingHint;

  protected PayItemResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amountText, android.widget.TextView hintText, android.widget.ImageView resultIcon, android.widget.ProgressBar pending, android.widget.TextView pendingHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.hintText = hintText;
    this.resultIcon = resultIcon;
    this.pending = pending;
    this.pendingHint = pendingHint;
  }
}

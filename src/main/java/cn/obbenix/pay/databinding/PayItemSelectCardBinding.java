package cn.obbenix.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pay_item_select_card: its views by id. */
public abstract class PayItemSelectCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cardNoText;

  protected PayItemSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cardNoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNoText = cardNoText;
  }
}

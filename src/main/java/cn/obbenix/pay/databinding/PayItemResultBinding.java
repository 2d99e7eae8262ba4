package cn.obbenix.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pay_item_result: its views by id. */
public abstract class PayItemResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.TextView valueText;

  protected PayItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout contentLayout, android.widget.TextView labelText, android.widget.TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}

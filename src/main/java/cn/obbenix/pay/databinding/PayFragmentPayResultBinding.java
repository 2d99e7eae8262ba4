package cn.obbenix.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pay_fragment_pay_result: its views by id. */
public abstract class PayFragmentPayResultBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resultRecycler;

  protected PayFragmentPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView resultRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultRecycler = resultRecycler;
  }
}

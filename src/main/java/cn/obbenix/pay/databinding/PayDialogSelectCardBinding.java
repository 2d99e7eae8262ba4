package cn.obbenix.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pay_dialog_select_card: its views by id. */
public abstract class PayDialogSelectCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView cancelTv;

  protected PayDialogSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView cancelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.cancelTv = cancelTv;
  }
}

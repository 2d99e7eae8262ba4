package cn.obbenix.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of item_decoration: one row of text (a network check row). */
public abstract class ItemDecorationBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public ItemDecorationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}

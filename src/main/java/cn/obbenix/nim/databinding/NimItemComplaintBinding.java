package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the complaint row of the chat settings (nim_item_complaint): the row itself.
 */
public abstract class NimItemComplaintBinding extends ViewDataBinding {
  public NimItemComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

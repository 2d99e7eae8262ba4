package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the clear-history row of the chat settings (nim_item_clear_chat_history): the row itself.
 */
public abstract class NimItemClearChatHistoryBinding extends ViewDataBinding {
  public NimItemClearChatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one key/value row of a message card (item_chat_message_custom_kv).
 */
public abstract class ItemChatMessageCustomKvBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvKey;

  @NonNull
  public final android.widget.TextView tvValue;

  public ItemChatMessageCustomKvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvKey,
      android.widget.TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }
}

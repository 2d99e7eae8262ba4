/*
 * Holds final references to the five views of a chat revoke row: the root layout, a selection
 * frame, a selector radio button, a message container and a content text view. The constructor
 * hands the component, root and observed field count to ViewDataBinding before storing the views.
 * A subclass supplies each view already cast to its declared type.
 */
package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutChatMessageRevokeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout chatMsgSelectLayout;

  @NonNull
  public final RadioButton chatSelectorCb;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView tvContent;

  /**
   * The view arguments are bound by position and must follow this parameter order.
   */
  public LayoutChatMessageRevokeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout chatMsgSelectLayout,
      RadioButton chatSelectorCb, FrameLayout messageContainer, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.chatMsgSelectLayout = chatMsgSelectLayout;
    this.chatSelectorCb = chatSelectorCb;
    this.messageContainer = messageContainer;
    this.tvContent = tvContent;
  }
}

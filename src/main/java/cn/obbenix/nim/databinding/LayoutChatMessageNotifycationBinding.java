/*
 * Holds final references to five views of a chat notification row: the root layout, a selection
 * frame, a selector radio button, a message container and a content text view. The constructor
 * passes the binding component, the root and the count of observed fields to ViewDataBinding, then
 * stores each view. A subclass supplies the views already cast to these types.
 */
package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutChatMessageNotifycationBinding extends ViewDataBinding {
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
   * The view parameters are matched by position, so a subclass must pass them in exactly this
   * order.
   */
  public LayoutChatMessageNotifycationBinding(Object _bindingComponent, View _root,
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

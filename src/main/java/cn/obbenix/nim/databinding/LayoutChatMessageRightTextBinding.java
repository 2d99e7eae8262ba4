/*
 * Holds typed references to the twelve views of a chat message layout. The layout shows text
 * content through an AxzNimTextView with an AxzReplyMessageView above it, plus the avatar, name,
 * selection, read-status and send-status views. Here messageContainer is a LinearLayout, unlike
 * the ConstraintLayout containers in the card, file, image and video bindings. The fields are
 * final and set once through the constructor by LayoutChatMessageRightTextBindingImpl.
 */
package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.nim.widget.AxzReplyMessageView;
import cn.obbenix.nim.widget.nimtext.AxzNimTextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract; the Impl subclass supplies the views and the rebind cycle.
 */
public abstract class LayoutChatMessageRightTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout chatMsgSelectLayout;

  @NonNull
  public final RadioButton chatSelectorCb;

  @NonNull
  public final AppCompatImageView ivSendStatus;

  /**
   * A LinearLayout here, so code that handles containers across message types must not assume a
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ShapeableImageView myAvatar;

  @NonNull
  public final TextView myName;

  @NonNull
  public final AxzReplyMessageView replyContainer;

  @NonNull
  public final FrameLayout sendStatusContainer;

  @NonNull
  public final AxzNimTextView tvContent;

  @NonNull
  public final TextView tvReadStatus;

  /**
   * replyContainer and tvContent have their own widget types, so a wrong cast fails in the Impl.
   * tvReadStatus and myName are both TextView and are told apart only by position.
   */
  public LayoutChatMessageRightTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout chatMsgSelectLayout,
      RadioButton chatSelectorCb, AppCompatImageView ivSendStatus, LinearLayout messageContainer,
      ProgressBar messageSending, ShapeableImageView myAvatar, TextView myName,
      AxzReplyMessageView replyContainer, FrameLayout sendStatusContainer, AxzNimTextView tvContent,
      TextView tvReadStatus) {
    // Zero local fields come from the Impl, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.chatMsgSelectLayout = chatMsgSelectLayout;
    this.chatSelectorCb = chatSelectorCb;
    this.ivSendStatus = ivSendStatus;
    this.messageContainer = messageContainer;
    this.messageSending = messageSending;
    this.myAvatar = myAvatar;
    this.myName = myName;
    this.replyContainer = replyContainer;
    this.sendStatusContainer = sendStatusContainer;
    this.tvContent = tvContent;
    this.tvReadStatus = tvReadStatus;
  }
}

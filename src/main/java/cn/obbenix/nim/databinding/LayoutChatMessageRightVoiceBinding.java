/*
 * Declares the views of a chat message row that plays voice, with one final field per view, for a
 * data-binding subclass to fill. The constructor passes the binding component, the root and the
 * observable-field count to ViewDataBinding and stores each view as given. The fields are marked
 * non-null, so callers must pass real views in exactly this parameter order; the implementation's
 * casts depend on that order.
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

import cn.obbenix.nim.widget.ChatVoicePlayView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutChatMessageRightVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout chatMsgSelectLayout;

  @NonNull
  public final RadioButton chatSelectorCb;

  @NonNull
  public final AppCompatImageView ivSendStatus;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ShapeableImageView myAvatar;

  @NonNull
  public final TextView myName;

  @NonNull
  public final FrameLayout sendStatusContainer;

  @NonNull
  public final TextView tvReadStatus;

  /**
   * Custom voice playback view from the widget package. The implementation casts slot 6 to this
   * class, so the view with that ID must be of this type.
   */
  @NonNull
  public final ChatVoicePlayView voicePlayer;

  public LayoutChatMessageRightVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout chatMsgSelectLayout,
      RadioButton chatSelectorCb, AppCompatImageView ivSendStatus, LinearLayout messageContainer,
      ProgressBar messageSending, ShapeableImageView myAvatar, TextView myName,
      FrameLayout sendStatusContainer, TextView tvReadStatus, ChatVoicePlayView voicePlayer) {
    // _localFieldCount is the number of observable fields the binding tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.chatMsgSelectLayout = chatMsgSelectLayout;
    this.chatSelectorCb = chatSelectorCb;
    this.ivSendStatus = ivSendStatus;
    this.messageContainer = messageContainer;
    this.messageSending = messageSending;
    this.myAvatar = myAvatar;
    this.myName = myName;
    this.sendStatusContainer = sendStatusContainer;
    this.tvReadStatus = tvReadStatus;
    this.voicePlayer = voicePlayer;
  }
}

/*
 * Holds typed references to the fourteen views of a chat message layout. The layout has a
 * thumbnail with a play icon, a duration text and a circular progress indicator, plus the avatar,
 * name, selection, read-status and send-status views. Its field order differs from the other
 * message bindings: thumbnail is the fourth view and ivSendStatus the twelfth. The final fields
 * are assigned once in the constructor, so every view must exist when the binding is built.
 */
package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Abstract; any subclass must hand over all fourteen views through the constructor.
 */
public abstract class LayoutChatMessageRightVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout chatMsgSelectLayout;

  @NonNull
  public final RadioButton chatSelectorCb;

  /**
   * thumbnail, ivPlayIcon and ivSendStatus share AppCompatImageView, so swaps among them compile
   * and go unnoticed until the screen shows the wrong image.
   */
  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ShapeableImageView myAvatar;

  @NonNull
  public final TextView myName;

  @NonNull
  public final AppCompatImageView ivPlayIcon;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final FrameLayout sendStatusContainer;

  @NonNull
  public final AppCompatImageView ivSendStatus;

  @NonNull
  public final TextView tvReadStatus;

  /**
   * tvVideoDuration is the last parameter and shares TextView with myName and tvReadStatus.
   */
  @NonNull
  public final TextView tvVideoDuration;

  /**
   * A subclass must follow this exact parameter order. Because several views share a type, a
   * misordered call compiles and wires fields to the wrong widgets.
   */
  public LayoutChatMessageRightVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout chatMsgSelectLayout,
      RadioButton chatSelectorCb, AppCompatImageView thumbnail, ConstraintLayout messageContainer,
      ProgressBar messageSending, ShapeableImageView myAvatar, TextView myName,
      AppCompatImageView ivPlayIcon, CircularProgressIndicator progressBar,
      FrameLayout sendStatusContainer, AppCompatImageView ivSendStatus, TextView tvReadStatus,
      TextView tvVideoDuration) {
    // Base-class setup runs before any field is assigned, as Java requires for a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.chatMsgSelectLayout = chatMsgSelectLayout;
    this.chatSelectorCb = chatSelectorCb;
    this.thumbnail = thumbnail;
    this.messageContainer = messageContainer;
    this.messageSending = messageSending;
    this.myAvatar = myAvatar;
    this.myName = myName;
    this.ivPlayIcon = ivPlayIcon;
    this.progressBar = progressBar;
    this.sendStatusContainer = sendStatusContainer;
    this.ivSendStatus = ivSendStatus;
    this.tvReadStatus = tvReadStatus;
    this.tvVideoDuration = tvVideoDuration;
  }
}

/*
 * Holds typed references to the twelve views of a chat message layout. The layout is built around
 * a thumbnail image and a circular progress indicator, plus the avatar, name, selection,
 * read-status and send-status views. The fields are final and assigned once in the constructor.
 * LayoutChatMessageRightImageBindingImpl locates and casts the views and handles rebinding.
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
 * Abstract; instances come from a subclass that supplies all twelve views.
 */
public abstract class LayoutChatMessageRightImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout chatMsgSelectLayout;

  @NonNull
  public final RadioButton chatSelectorCb;

  @NonNull
  public final AppCompatImageView ivSendStatus;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ShapeableImageView myAvatar;

  @NonNull
  public final TextView myName;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final FrameLayout sendStatusContainer;

  /**
   * thumbnail and ivSendStatus share the AppCompatImageView type, so only parameter position tells
   * them apart.
   */
  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final TextView tvReadStatus;

  /**
   * ivSendStatus is the fourth view parameter and thumbnail the eleventh; a subclass that swaps
   * them still compiles but puts the thumbnail image into the status icon field.
   */
  public LayoutChatMessageRightImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout chatMsgSelectLayout,
      RadioButton chatSelectorCb, AppCompatImageView ivSendStatus,
      ConstraintLayout messageContainer, ProgressBar messageSending, ShapeableImageView myAvatar,
      TextView myName, CircularProgressIndicator progressBar, FrameLayout sendStatusContainer,
      AppCompatImageView thumbnail, TextView tvReadStatus) {
    // The Impl passes zero local fields because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.chatMsgSelectLayout = chatMsgSelectLayout;
    this.chatSelectorCb = chatSelectorCb;
    this.ivSendStatus = ivSendStatus;
    this.messageContainer = messageContainer;
    this.messageSending = messageSending;
    this.myAvatar = myAvatar;
    this.myName = myName;
    this.progressBar = progressBar;
    this.sendStatusContainer = sendStatusContainer;
    this.thumbnail = thumbnail;
    this.tvReadStatus = tvReadStatus;
  }
}

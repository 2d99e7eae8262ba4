/*
 * Holds typed references to the fifteen views of a chat message layout. The layout has a file-type
 * image, display name and size texts, and a circular progress indicator inside a frame. It also
 * has the avatar, name, selection, read-status and send-status views. The final fields are
 * assigned once by the constructor and never change. LayoutChatMessageRightFileBindingImpl looks
 * up and casts each view and supplies the rebinding logic.
 */
package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Abstract; the Impl subclass builds it from bindings[0] through bindings[14].
 */
public abstract class LayoutChatMessageRightFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout chatMsgSelectLayout;

  @NonNull
  public final RadioButton chatSelectorCb;

  @NonNull
  public final FrameLayout flFileProgress;

  @NonNull
  public final ImageView ivFileType;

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

  /**
   * A Material CircularProgressIndicator, separate from messageSending, which is a plain
   * ProgressBar; code must pick the one it means, since both show progress.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final FrameLayout sendStatusContainer;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvDisplaySize;

  @NonNull
  public final TextView tvReadStatus;

  /**
   * The three TextViews arrive as tvDisplayName, tvDisplaySize, then tvReadStatus; passing them in
   * another order compiles but swaps which text lands where.
   */
  public LayoutChatMessageRightFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout chatMsgSelectLayout,
      RadioButton chatSelectorCb, FrameLayout flFileProgress, ImageView ivFileType,
      AppCompatImageView ivSendStatus, ConstraintLayout messageContainer, ProgressBar messageSending,
      ShapeableImageView myAvatar, TextView myName, CircularProgressIndicator progressBar,
      FrameLayout sendStatusContainer, TextView tvDisplayName, TextView tvDisplaySize,
      TextView tvReadStatus) {
    // Zero is expected here from the Impl, since the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.chatMsgSelectLayout = chatMsgSelectLayout;
    this.chatSelectorCb = chatSelectorCb;
    this.flFileProgress = flFileProgress;
    this.ivFileType = ivFileType;
    this.ivSendStatus = ivSendStatus;
    this.messageContainer = messageContainer;
    this.messageSending = messageSending;
    this.myAvatar = myAvatar;
    this.myName = myName;
    this.progressBar = progressBar;
    this.sendStatusContainer = sendStatusContainer;
    this.tvDisplayName = tvDisplayName;
    this.tvDisplaySize = tvDisplaySize;
    this.tvReadStatus = tvReadStatus;
  }
}

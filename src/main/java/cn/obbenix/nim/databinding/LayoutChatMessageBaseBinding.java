/*
 * Abstract binding for a chat message row. It holds the root ConstraintLayout and sixteen child
 * views as final fields. The constructor receives each view already cast and stores it unchanged,
 * and no layout variables are declared. Besides FrameLayouts, TextViews and two
 * ShapeableImageViews, the views include a RadioButton, a ProgressBar, an AppCompatImageView,
 * three ConstraintLayout Layer helpers and a Barrier.
 */
package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutChatMessageBaseBinding extends ViewDataBinding {

  /**
   * The field named root holds the top ConstraintLayout. It is separate from the _root View passed
   * to ViewDataBinding, though a caller may pass the same object for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout chatMsgSelectLayout;

  @NonNull
  public final RadioButton chatSelectorCb;

  /**
   * Layer is a ConstraintLayout helper that groups the views it references so they can be
   * transformed or hidden together; this binding keeps three of them.
   */
  @NonNull
  public final Layer contentWithAllLayer;

  @NonNull
  public final Layer contentWithBottomLayer;

  @NonNull
  public final Layer contentWithTopLayer;

  @NonNull
  public final AppCompatImageView ivSendStatus;

  @NonNull
  public final FrameLayout messageBottomGroup;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final FrameLayout messageTopGroup;

  @NonNull
  public final ShapeableImageView myAvatar;

  @NonNull
  public final TextView myName;

  /**
   * Barrier is a ConstraintLayout helper that sits at the outer edge of the views it references,
   * so other views can constrain to whichever of them extends furthest.
   */
  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final ShapeableImageView otherUserAvatar;

  @NonNull
  public final TextView otherUsername;

  @NonNull
  public final FrameLayout sendStatusContainer;

  public LayoutChatMessageBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, FrameLayout chatMsgSelectLayout,
      RadioButton chatSelectorCb, Layer contentWithAllLayer, Layer contentWithBottomLayer,
      Layer contentWithTopLayer, AppCompatImageView ivSendStatus, FrameLayout messageBottomGroup,
      FrameLayout messageContainer, ProgressBar messageSending, FrameLayout messageTopGroup,
      ShapeableImageView myAvatar, TextView myName, Barrier nameBarrier,
      ShapeableImageView otherUserAvatar, TextView otherUsername, FrameLayout sendStatusContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.chatMsgSelectLayout = chatMsgSelectLayout;
    this.chatSelectorCb = chatSelectorCb;
    this.contentWithAllLayer = contentWithAllLayer;
    this.contentWithBottomLayer = contentWithBottomLayer;
    this.contentWithTopLayer = contentWithTopLayer;
    this.ivSendStatus = ivSendStatus;
    this.messageBottomGroup = messageBottomGroup;
    this.messageContainer = messageContainer;
    this.messageSending = messageSending;
    this.messageTopGroup = messageTopGroup;
    this.myAvatar = myAvatar;
    this.myName = myName;
    this.nameBarrier = nameBarrier;
    this.otherUserAvatar = otherUserAvatar;
    this.otherUsername = otherUsername;
    this.sendStatusContainer = sendStatusContainer;
  }
}

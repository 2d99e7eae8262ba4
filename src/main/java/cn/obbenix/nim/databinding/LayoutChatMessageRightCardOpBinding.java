/*
 * Holds typed references to the twenty-one views of a chat message layout. Besides the avatar,
 * name, selection, read-status and send-status views, the layout has a card with an icon, title,
 * detail text, content, an info area and two AxzButton controls. The class keeps no state beyond
 * these final fields, which its constructor fills once. LayoutChatMessageRightCardOpBindingImpl
 * finds and casts each view, passes it in, and supplies the rebinding behaviour. Callers read the
 * public fields directly once the binding exists.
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

import cn.obbenix.ui.weights.AxzButton;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, so it is built only through a subclass such as
 * LayoutChatMessageRightCardOpBindingImpl, which locates the views in an inflated tree and handles
 * the rebind cycle.
 */
public abstract class LayoutChatMessageRightCardOpBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout of the layout; the Impl passes bindings[0], the slot mapBindings keeps
   * for the root view rather than for an id from its table.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout chatMsgSelectLayout;

  @NonNull
  public final RadioButton chatSelectorCb;

  @NonNull
  public final TextView detailButton;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSendStatus;

  /**
   * makeSureBt and resetBt share the AxzButton type, so only their position in the constructor
   * keeps them apart.
   */
  @NonNull
  public final AxzButton makeSureBt;

  @NonNull
  public final View marginView;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ShapeableImageView myAvatar;

  @NonNull
  public final TextView myName;

  @NonNull
  public final LinearLayout operate;

  @NonNull
  public final AxzButton resetBt;

  @NonNull
  public final FrameLayout sendStatusContainer;

  @NonNull
  public final LinearLayout subTitleInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewInfo;

  /**
   * Parameters arrive in this fixed order, not in view-tree order, so a subclass must pass each
   * view in the slot of the field it fills. Swapping two views of the same type, such as the
   * TextViews or the two AxzButtons, still compiles but points fields at the wrong widgets.
   */
  public LayoutChatMessageRightCardOpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout chatMsgSelectLayout,
      RadioButton chatSelectorCb, TextView detailButton, LinearLayout infoLayout,
      ShapeableImageView ivIcon, AppCompatImageView ivSendStatus, AxzButton makeSureBt,
      View marginView, ConstraintLayout messageContainer, ProgressBar messageSending,
      ShapeableImageView myAvatar, TextView myName, LinearLayout operate, AxzButton resetBt,
      FrameLayout sendStatusContainer, LinearLayout subTitleInfo, TextView tvContent,
      TextView tvReadStatus, TextView tvTitle, View viewInfo) {
    // Hands the binding component, root and count of observed local fields to ViewDataBinding
    // before any field is assigned; the Impl passes zero because nothing in this layout is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.chatMsgSelectLayout = chatMsgSelectLayout;
    this.chatSelectorCb = chatSelectorCb;
    this.detailButton = detailButton;
    this.infoLayout = infoLayout;
    this.ivIcon = ivIcon;
    this.ivSendStatus = ivSendStatus;
    this.makeSureBt = makeSureBt;
    this.marginView = marginView;
    this.messageContainer = messageContainer;
    this.messageSending = messageSending;
    this.myAvatar = myAvatar;
    this.myName = myName;
    this.operate = operate;
    this.resetBt = resetBt;
    this.sendStatusContainer = sendStatusContainer;
    this.subTitleInfo = subTitleInfo;
    this.tvContent = tvContent;
    this.tvReadStatus = tvReadStatus;
    this.tvTitle = tvTitle;
    this.viewInfo = viewInfo;
  }
}

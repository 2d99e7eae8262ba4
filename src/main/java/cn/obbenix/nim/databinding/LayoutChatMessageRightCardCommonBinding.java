/*
 * Holds final references to the twenty views of a right-side common card message row, all set once
 * in the constructor. The row includes a header icon and title, subtitle and key-value recycler
 * views, three AxzButton actions, read and send status views, a sending progress bar, the avatar
 * and name, and selection controls. A subclass supplies each view already cast to its type, and
 * the constructor forwards the component, root and observed field count to ViewDataBinding first.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutChatMessageRightCardCommonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AxzButton btnCancel;

  @NonNull
  public final AxzButton btnConfirm;

  @NonNull
  public final AxzButton btnDetail;

  @NonNull
  public final FrameLayout chatMsgSelectLayout;

  @NonNull
  public final RadioButton chatSelectorCb;

  @NonNull
  public final AppCompatImageView ivBusinessIcon;

  @NonNull
  public final ImageView ivBusinessStatus;

  /**
   * Declared as an AppCompatTextView despite the iv prefix, so text rather than image calls apply
   * to it.
   */
  @NonNull
  public final AppCompatTextView ivBusinessTitle;

  @NonNull
  public final AppCompatImageView ivSendStatus;

  /**
   * Appears in alphabetical position among the parameters, but the subclass fills it from slot 10.
   */
  @NonNull
  public final RecyclerView kvRecyclerView;

  /**
   * This is a ConstraintLayout, matching the big-data card, while the notification and revoke rows
   * use a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final ShapeableImageView myAvatar;

  @NonNull
  public final TextView myName;

  /**
   * Typed as a FrameLayout that wraps the sending progress bar and send status icon slots in the
   * subclass table.
   */
  @NonNull
  public final FrameLayout sendStatusContainer;

  @NonNull
  public final RecyclerView subtitleRecyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters are positional and must stay in this order to match the subclass. For
   * example, btnCancel comes from slot 12 and kvRecyclerView from slot 10.
   */
  public LayoutChatMessageRightCardCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AxzButton btnCancel, AxzButton btnConfirm,
      AxzButton btnDetail, FrameLayout chatMsgSelectLayout, RadioButton chatSelectorCb,
      AppCompatImageView ivBusinessIcon, ImageView ivBusinessStatus,
      AppCompatTextView ivBusinessTitle, AppCompatImageView ivSendStatus,
      RecyclerView kvRecyclerView, ConstraintLayout messageContainer, ProgressBar messageSending,
      ShapeableImageView myAvatar, TextView myName, FrameLayout sendStatusContainer,
      RecyclerView subtitleRecyclerView, TextView tvContent, TextView tvReadStatus,
      TextView tvTitle) {
    // The super call must come before the final field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDetail = btnDetail;
    this.chatMsgSelectLayout = chatMsgSelectLayout;
    this.chatSelectorCb = chatSelectorCb;
    this.ivBusinessIcon = ivBusinessIcon;
    this.ivBusinessStatus = ivBusinessStatus;
    this.ivBusinessTitle = ivBusinessTitle;
    this.ivSendStatus = ivSendStatus;
    this.kvRecyclerView = kvRecyclerView;
    this.messageContainer = messageContainer;
    this.messageSending = messageSending;
    this.myAvatar = myAvatar;
    this.myName = myName;
    this.sendStatusContainer = sendStatusContainer;
    this.subtitleRecyclerView = subtitleRecyclerView;
    this.tvContent = tvContent;
    this.tvReadStatus = tvReadStatus;
    this.tvTitle = tvTitle;
  }
}

/*
 * Abstract binding for a left-aligned custom chat message card. It keeps the root ConstraintLayout
 * and sixteen child views as final fields, stored by the constructor as given, and declares no
 * layout variables. Besides a FrameLayout and a RadioButton, it holds two ShapeableImageViews,
 * four TextViews, four LinearLayouts, two AxzButton widgets and two plain Views.
 */
package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutChatMessageLeftCustomBinding extends ViewDataBinding {

  /**
   * The root field is the top ConstraintLayout, kept apart from the _root View handed to
   * ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout chatMsgSelectLayout;

  @NonNull
  public final RadioButton chatSelectorCb;

  /**
   * Typed as TextView rather than a button class, so only TextView methods are reachable through
   * this field.
   */
  @NonNull
  public final TextView detailButton;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AxzButton makeSureBt;

  /**
   * marginView and viewInfo are typed as plain View, so callers must cast to reach anything more
   * specific.
   */
  @NonNull
  public final View marginView;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final LinearLayout operate;

  @NonNull
  public final ShapeableImageView otherUserAvatar;

  @NonNull
  public final TextView otherUsername;

  @NonNull
  public final AxzButton resetBt;

  @NonNull
  public final LinearLayout subTitleInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewInfo;

  public LayoutChatMessageLeftCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, FrameLayout chatMsgSelectLayout,
      RadioButton chatSelectorCb, TextView detailButton, LinearLayout info,
      ShapeableImageView ivIcon, AxzButton makeSureBt, View marginView,
      LinearLayout messageContainer, LinearLayout operate, ShapeableImageView otherUserAvatar,
      TextView otherUsername, AxzButton resetBt, LinearLayout subTitleInfo, TextView tvContent,
      TextView tvTitle, View viewInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.chatMsgSelectLayout = chatMsgSelectLayout;
    this.chatSelectorCb = chatSelectorCb;
    this.detailButton = detailButton;
    this.info = info;
    this.ivIcon = ivIcon;
    this.makeSureBt = makeSureBt;
    this.marginView = marginView;
    this.messageContainer = messageContainer;
    this.operate = operate;
    this.otherUserAvatar = otherUserAvatar;
    this.otherUsername = otherUsername;
    this.resetBt = resetBt;
    this.subTitleInfo = subTitleInfo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewInfo = viewInfo;
  }
}

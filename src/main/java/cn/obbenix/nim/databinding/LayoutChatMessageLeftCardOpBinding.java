/*
 * Keeps direct references to the views of a left-aligned chat card that has an icon, title,
 * content text, a details link and an operation row with two buttons. Every view is a final,
 * non-null field set once in the constructor, so callers reach views through this object and never
 * look them up by id. The Impl subclass finds the views and passes them in. The layout declares no
 * data variables, so the binding only exposes views.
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

public abstract class LayoutChatMessageLeftCardOpBinding extends ViewDataBinding {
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
    /**
     * The outermost view of the layout. The Impl constructor passes the object found at binding
     * slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Filled from the view whose id is makeSureBt, not an id matching this field's name, so search
     * by that id when editing the layout.
     */
    @NonNull
    public final AxzButton makeSureButton;
    @NonNull
    public final View marginView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageContainer;
    @NonNull
    public final LinearLayout operate;
    @NonNull
    public final ShapeableImageView otherUserAvatar;
    @NonNull
    public final TextView otherUsername;
    /**
     * Filled from the view with id resetBt, which the Impl's id table puts at slot 14.
     */
    @NonNull
    public final AxzButton resetButton;
    @NonNull
    public final LinearLayout subTitleInfo;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewInfo;

    /**
     * The root layout comes first after the three binding arguments, then the other views in the
     * order shown. The Impl passes them by array slot, so if this parameter order changes, the
     * Impl must change with it. Otherwise views of the same type, such as the TextViews, would
     * silently land in the wrong fields.
     */
    public LayoutChatMessageLeftCardOpBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
            FrameLayout chatMsgSelectLayout, RadioButton chatSelectorCb, TextView detailButton, LinearLayout infoLayout, ShapeableImageView ivIcon,
            AxzButton makeSureButton, View marginView, ConstraintLayout messageContainer, LinearLayout operate, ShapeableImageView otherUserAvatar,
            TextView otherUsername, AxzButton resetButton, LinearLayout subTitleInfo, TextView tvContent, TextView tvTitle, View viewInfo) {
        // _localFieldCount sizes the base class's table of observed objects. The Impl passes 0
        // because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMsgSelectLayout = chatMsgSelectLayout;
        this.chatSelectorCb = chatSelectorCb;
        this.detailButton = detailButton;
        this.infoLayout = infoLayout;
        this.ivIcon = ivIcon;
        this.rootLayout = rootLayout;
        this.makeSureButton = makeSureButton;
        this.marginView = marginView;
        this.messageContainer = messageContainer;
        this.operate = operate;
        this.otherUserAvatar = otherUserAvatar;
        this.otherUsername = otherUsername;
        this.resetButton = resetButton;
        this.subTitleInfo = subTitleInfo;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewInfo = viewInfo;
    }
}

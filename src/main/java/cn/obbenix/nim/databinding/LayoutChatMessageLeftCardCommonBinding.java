/*
 * Declares the views of the left-side common chat card, which match the big-data card except that
 * its list is kvRecyclerView. They are a selection frame with chatSelectorCb, the other user's
 * avatar and name, messageContainer, a business icon, status image and title text, tvTitle,
 * tvContent, subtitleRecyclerView and three AxzButton actions. The implementation maps each from
 * the inflated layout, and the constructor keeps it in a public final field for callers; the class
 * sets no data itself.
 */
package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class LayoutChatMessageLeftCardCommonBinding extends ViewDataBinding {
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
     * An AppCompatTextView, so it carries text rather than an image.
     */
    @NonNull
    public final AppCompatTextView ivBusinessTitle;

    /**
     * List filled from slot 10 by the implementation, one slot before tvContent.
     */
    @NonNull
    public final RecyclerView kvRecyclerView;

    @NonNull
    public final ConstraintLayout messageContainer;

    /**
     * A ShapeableImageView, so its outline follows a Material shape appearance.
     */
    @NonNull
    public final ShapeableImageView otherUserAvatar;

    @NonNull
    public final TextView otherUsername;

    @NonNull
    public final RecyclerView subtitleRecyclerView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters after rootLayout are alphabetical, so kvRecyclerView sits between ivBusinessTitle
     * and messageContainer. The implementation's casts must keep that position.
     */
    public LayoutChatMessageLeftCardCommonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootLayout, AxzButton btnCancel,
            AxzButton btnConfirm, AxzButton btnDetail, FrameLayout chatMsgSelectLayout,
            RadioButton chatSelectorCb, AppCompatImageView ivBusinessIcon,
            ImageView ivBusinessStatus, AppCompatTextView ivBusinessTitle,
            RecyclerView kvRecyclerView, ConstraintLayout messageContainer,
            ShapeableImageView otherUserAvatar, TextView otherUsername,
            RecyclerView subtitleRecyclerView, TextView tvContent, TextView tvTitle) {
        // Receives 0 from the implementation, so no observable fields are tracked.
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
        this.kvRecyclerView = kvRecyclerView;
        this.messageContainer = messageContainer;
        this.otherUserAvatar = otherUserAvatar;
        this.otherUsername = otherUsername;
        this.subtitleRecyclerView = subtitleRecyclerView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}

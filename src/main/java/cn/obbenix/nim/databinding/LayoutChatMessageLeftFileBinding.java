/*
 * Keeps final, non-null references to the views of a left-aligned file message: sender avatar and
 * name, a selection radio button, a file-type icon, a progress overlay with a circular indicator,
 * and text for the file name and size. The Impl subclass finds these views in the inflated layout
 * and hands them to the constructor, which stores each one once. No data variables are declared,
 * so any view content must be set by the caller through these fields.
 */
package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class LayoutChatMessageLeftFileBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout chatMsgSelectLayout;
    @NonNull
    public final RadioButton chatSelectorCb;
    /**
     * Frame around the progress indicator. The Impl fills it from slot 7, before progressBar's
     * slot 8.
     */
    @NonNull
    public final FrameLayout flFileProgress;
    @NonNull
    public final ImageView ivFileType;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageContainer;
    @NonNull
    public final ShapeableImageView otherUserAvatar;
    @NonNull
    public final TextView otherUsername;
    /**
     * Taken from slot 8, inside the progress frame.
     */
    @NonNull
    public final CircularProgressIndicator progressBar;
    @NonNull
    public final TextView tvDisplayName;
    @NonNull
    public final TextView tvDisplaySize;

    /**
     * The parameter order, not the field order, is what the Impl must match: root first, then the
     * views in the order shown. Two FrameLayouts and three TextViews share types, so a wrong order
     * would not fail a cast.
     */
    public LayoutChatMessageLeftFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
            FrameLayout chatMsgSelectLayout, RadioButton chatSelectorCb, FrameLayout flFileProgress, ImageView ivFileType,
            ConstraintLayout messageContainer, ShapeableImageView otherUserAvatar, TextView otherUsername,
            CircularProgressIndicator progressBar, TextView tvDisplayName, TextView tvDisplaySize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMsgSelectLayout = chatMsgSelectLayout;
        this.chatSelectorCb = chatSelectorCb;
        this.flFileProgress = flFileProgress;
        this.ivFileType = ivFileType;
        this.rootLayout = rootLayout;
        this.messageContainer = messageContainer;
        this.otherUserAvatar = otherUserAvatar;
        this.otherUsername = otherUsername;
        this.progressBar = progressBar;
        this.tvDisplayName = tvDisplayName;
        this.tvDisplaySize = tvDisplaySize;
    }
}

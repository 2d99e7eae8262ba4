/*
 * Keeps final, non-null references to the views of a left-aligned image message: the selection
 * frame and radio button, the sender avatar and name, the message container and the image
 * thumbnail. The Impl subclass finds the views and passes them to the constructor once. No data
 * variables exist, so images and text are set from outside through these fields.
 */
package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutChatMessageLeftImageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout chatMsgSelectLayout;
    @NonNull
    public final RadioButton chatSelectorCb;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageContainer;
    @NonNull
    public final ShapeableImageView otherUserAvatar;
    @NonNull
    public final TextView otherUsername;
    /**
     * The image view, taken from slot 6, the highest slot in this layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;

    /**
     * The Impl supplies these arguments by array slot in this exact order. The root and
     * messageContainer are both ConstraintLayouts, so swapping them would compile and cast without
     * error.
     */
    public LayoutChatMessageLeftImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
            FrameLayout chatMsgSelectLayout, RadioButton chatSelectorCb, ConstraintLayout messageContainer, ShapeableImageView otherUserAvatar,
            TextView otherUsername, AppCompatImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMsgSelectLayout = chatMsgSelectLayout;
        this.chatSelectorCb = chatSelectorCb;
        this.rootLayout = rootLayout;
        this.messageContainer = messageContainer;
        this.otherUserAvatar = otherUserAvatar;
        this.otherUsername = otherUsername;
        this.thumbnail = thumbnail;
    }
}

/*
 * Keeps final, non-null references to the views of a left-aligned video message: the selection
 * frame and radio button, the sender avatar and name, the container, a thumbnail, a play icon and
 * a duration label. The Impl subclass finds these views and passes them in one constructor call.
 * Each field is set once, and with no data variables, callers fill the views directly.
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

public abstract class LayoutChatMessageLeftVideoBinding extends ViewDataBinding {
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
     * Taken from slot 6.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    /**
     * Taken from slot 7, which is drawn over or near the thumbnail depending on the layout file.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView playView;
    @NonNull
    public final TextView tvDuration;

    /**
     * playView comes before thumbnail in the parameters but after it among the fields. Both are
     * AppCompatImageViews, so a mix-up here would swap them without any cast error.
     */
    public LayoutChatMessageLeftVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
            FrameLayout chatMsgSelectLayout, RadioButton chatSelectorCb, ConstraintLayout messageContainer, ShapeableImageView otherUserAvatar,
            TextView otherUsername, AppCompatImageView playView, AppCompatImageView thumbnail, TextView tvDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMsgSelectLayout = chatMsgSelectLayout;
        this.chatSelectorCb = chatSelectorCb;
        this.rootLayout = rootLayout;
        this.messageContainer = messageContainer;
        this.otherUserAvatar = otherUserAvatar;
        this.otherUsername = otherUsername;
        this.thumbnail = thumbnail;
        this.playView = playView;
        this.tvDuration = tvDuration;
    }
}

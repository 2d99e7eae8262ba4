/*
 * Keeps final, non-null references to the views of a left-aligned voice message: the selection
 * frame and radio button, the sender avatar and name, a LinearLayout container and the voice play
 * view. The constructor stores each view once. No variables are declared, so playback state and
 * text are driven from outside through these fields.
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

import cn.obbenix.nim.widget.ChatVoicePlayView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutChatMessageLeftVoiceBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout chatMsgSelectLayout;
    @NonNull
    public final RadioButton chatSelectorCb;
    /**
     * A LinearLayout here, as in the text binding, rather than the ConstraintLayout used by the
     * media bindings.
     */
    @NonNull
    public final LinearLayout messageContainer;
    @NonNull
    public final ShapeableImageView otherUserAvatar;
    @NonNull
    public final TextView otherUsername;
    /**
     * The custom view that shows the voice message. Any behaviour it has lives in that class, not
     * in this binding.
     */
    @NonNull
    public final ChatVoicePlayView voicePlayView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Subclasses must pass views in this order, with the root first. rootLayout is assigned last
     * among the fields, but it still comes first in the parameter list.
     */
    public LayoutChatMessageLeftVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
            FrameLayout chatMsgSelectLayout, RadioButton chatSelectorCb, LinearLayout messageContainer, ShapeableImageView otherUserAvatar,
            TextView otherUsername, ChatVoicePlayView voicePlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMsgSelectLayout = chatMsgSelectLayout;
        this.chatSelectorCb = chatSelectorCb;
        this.messageContainer = messageContainer;
        this.otherUserAvatar = otherUserAvatar;
        this.otherUsername = otherUsername;
        this.voicePlayView = voicePlayView;
        this.rootLayout = rootLayout;
    }
}

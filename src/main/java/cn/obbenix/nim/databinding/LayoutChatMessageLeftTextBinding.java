/*
 * Keeps final, non-null references to the views of a left-aligned text message: the selection
 * frame and radio button, the sender avatar and name, a reply preview, the main text view and a
 * second text view. The Impl subclass finds them in the inflated tree and passes them once to the
 * constructor. No variables are declared, so message text is written by callers through these
 * fields.
 */
package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.nim.widget.AxzReplyMessageView;
import cn.obbenix.nim.widget.nimtext.AxzNimTextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutChatMessageLeftTextBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout chatMsgSelectLayout;
    @NonNull
    public final RadioButton chatSelectorCb;
    /**
     * Here the container is a LinearLayout. In the card, file, image and video bindings it is a
     * ConstraintLayout, so code shared across these bindings cannot assume one type.
     */
    @NonNull
    public final LinearLayout messageContainer;
    @NonNull
    public final ShapeableImageView otherUserAvatar;
    @NonNull
    public final TextView otherUsername;
    /**
     * Filled from the view whose id is replyContainer, slot 6.
     */
    @NonNull
    public final AxzReplyMessageView replyMessageView;
    /**
     * Filled from the view whose id is tcRecordContent, slot 8.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRecordContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final AxzNimTextView tvContent;

    /**
     * tvContent is the last parameter even though it sits in slot 7, before tvRecordContent's slot
     * 8, so the Impl passes them in that swapped order.
     */
    public LayoutChatMessageLeftTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
            FrameLayout chatMsgSelectLayout, RadioButton chatSelectorCb, LinearLayout messageContainer, ShapeableImageView otherUserAvatar,
            TextView otherUsername, AxzReplyMessageView replyMessageView, AppCompatTextView tvRecordContent, AxzNimTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMsgSelectLayout = chatMsgSelectLayout;
        this.chatSelectorCb = chatSelectorCb;
        this.messageContainer = messageContainer;
        this.otherUserAvatar = otherUserAvatar;
        this.otherUsername = otherUsername;
        this.replyMessageView = replyMessageView;
        this.tvRecordContent = tvRecordContent;
        this.rootLayout = rootLayout;
        this.tvContent = tvContent;
    }
}

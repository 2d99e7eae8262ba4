/*
 * Declares the bound views of the chat input bar layout: a reply strip with preview and close
 * icon, the input row with left and right containers, the text field, tvAudio, the function
 * toggle, the send button and funcLayout. The generated implementation maps each view and hands it
 * to the constructor, which keeps it in a public final field for callers to use directly. The
 * static inflate overloads are the entry point; they inflate the layout through data binding and
 * return the binding created for it.
 */
package cn.obbenix.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.nim.R;
import cn.obbenix.nim.widget.AxzReplyMessageView;
import cn.obbenix.nim.widget.ChatInputEditText;
import cn.obbenix.nim.widget.FuncLayout;
import cn.obbenix.ui.weights.AxzButton;

/**
 * 输入栏,包含文本输入框,功能列表,语音输入
 */
public abstract class LayoutChatMessageBottomViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    // 发送按钮
    @NonNull
    public final AxzButton btnSend;

    // 功能按钮
    @NonNull
    public final RadioButton chatFunRb;

    // 功能列表
    @NonNull
    public final FuncLayout funcLayout;

    // 按下说话按钮
    @NonNull
    public final RadioButton inputAudioRb;

    // 输入栏
    @NonNull
    public final LinearLayout inputBarLayout;

    // 聊天输入框
    @NonNull
    public final ChatInputEditText inputEt;

    // 输入框
    @NonNull
    public final CardView inputLayout;

    // 左边按钮容器
    @NonNull
    public final FrameLayout inputLeftLayout;

    // 右边按钮容器
    @NonNull
    public final FrameLayout inputRightLayout;

    // 评论关闭按钮
    @NonNull
    public final AppCompatImageView ivReplyClose;

    // 回复条
    @NonNull
    public final ConstraintLayout llyReply;

    // 评论预览
    @NonNull
    public final AxzReplyMessageView replyContainer;

    /**
     * Mapped from slot 9 by the implementation, right after inputEt at slot 8.
     */
    @NonNull
    public final TextView tvAudio;

    /**
     * Views arrive already cast, after rootLayout in alphabetical order. _localFieldCount is the
     * number of observable fields ViewDataBinding should watch, and the implementation passes 0.
     */
    public LayoutChatMessageBottomViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout rootLayout, AxzButton btnSend,
            RadioButton chatFunRb, FuncLayout funcLayout, RadioButton inputAudioRb,
            LinearLayout inputBarLayout, ChatInputEditText inputEt, CardView inputLayout,
            FrameLayout inputLeftLayout, FrameLayout inputRightLayout,
            AppCompatImageView ivReplyClose, ConstraintLayout llyReply,
            AxzReplyMessageView replyContainer, TextView tvAudio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.btnSend = btnSend;
        this.chatFunRb = chatFunRb;
        this.funcLayout = funcLayout;
        this.inputAudioRb = inputAudioRb;
        this.inputBarLayout = inputBarLayout;
        this.inputEt = inputEt;
        this.inputLayout = inputLayout;
        this.inputLeftLayout = inputLeftLayout;
        this.inputRightLayout = inputRightLayout;
        this.ivReplyClose = ivReplyClose;
        this.llyReply = llyReply;
        this.replyContainer = replyContainer;
        this.tvAudio = tvAudio;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null unless one was set.
     */
    @NonNull
    public static LayoutChatMessageBottomViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the chat bottom view layout resource and returns its binding typed as this
        // class; root and attachToRoot keep their LayoutInflater meaning. This overload is
        // deprecated, so new callers use the three-argument one.
        return ViewDataBinding.<LayoutChatMessageBottomViewBinding>inflateInternal(inflater, R.layout.layout_chat_message_bottom_view, root, attachToRoot, component);
    }
}

/*
 * Holds the two views of the click-tips layout, a FrameLayout root and tvContent, which the
 * generated implementation passes in after mapping.
 */
package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Chat 点击
 */
public abstract class LayoutChatMessageCickTipsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView tvContent;

    /**
     * Stores both views; the field count goes to ViewDataBinding unchanged.
     */
    public LayoutChatMessageCickTipsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout rootLayout, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvContent = tvContent;
    }
}

/*
 * Implements the chat input bar binding: a static table gives each of the 13 named views a slot,
 * mapBindings fills a 14-slot array from the inflated tree, and the constructor casts the slots
 * into the superclass fields. After construction the binding is tagged on its root and marked
 * dirty. Because the layout has no variables or observable fields, executing bindings only clears
 * that mark.
 */
package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.nim.R;

public class LayoutChatMessageBottomViewBindingImpl extends LayoutChatMessageBottomViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root LinearLayout, so named views start at 1.
        sViewsWithIds.put(R.ViewIds.llyReply, 1);
        sViewsWithIds.put(R.ViewIds.replyContainer, 2);
        sViewsWithIds.put(R.ViewIds.ivReplyClose, 3);
        sViewsWithIds.put(R.ViewIds.inputBarLayout, 4);
        sViewsWithIds.put(R.ViewIds.inputLeftLayout, 5);
        sViewsWithIds.put(R.ViewIds.inputAudioRb, 6);
        sViewsWithIds.put(R.ViewIds.inputLayout, 7);
        sViewsWithIds.put(R.ViewIds.inputEt, 8);
        sViewsWithIds.put(R.ViewIds.tvAudio, 9);
        sViewsWithIds.put(R.ViewIds.inputRightLayout, 10);
        sViewsWithIds.put(R.ViewIds.chatFunRb, 11);
        sViewsWithIds.put(R.ViewIds.btnSend, 12);
        sViewsWithIds.put(R.ViewIds.funcLayout, 13);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public LayoutChatMessageBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the highest index, 13, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the superclass order, not slot order: btnSend is the first after the
        // root and reads slot 12, and chatFunRb reads 11. Each cast assumes the layout gives that
        // id that view type; otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (cn.obbenix.ui.weights.AxzButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (cn.obbenix.nim.widget.FuncLayout) bindings[13]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.obbenix.nim.widget.ChatInputEditText) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.obbenix.nim.widget.AxzReplyMessageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass once the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with a single bit; either value counts as pending.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value and reports it as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

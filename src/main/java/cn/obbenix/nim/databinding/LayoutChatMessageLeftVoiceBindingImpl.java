/*
 * Builds the binding for a left-side voice message row by letting mapBindings sort the inflated
 * view tree into seven slots and passing each slot, cast to its view type, to the base class
 * constructor. Slot 0 is the root ConstraintLayout, and slots 1 to 6 are looked up by view id
 * through the table below. No variables or observed fields are bound, so the remaining methods
 * only track whether a rebind has been requested, and executeBindings just clears that state.
 */
package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChatMessageLeftVoiceBindingImpl extends LayoutChatMessageLeftVoiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills. For example,
        // the view with id voicePlayer lands in slot 6, which the second constructor casts to
        // ChatVoicePlayView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.nim.R.id.chatMsgSelectLayout, 1);
        sViewsWithIds.put(cn.obbenix.nim.R.id.chatSelectorCb, 2);
        sViewsWithIds.put(cn.obbenix.nim.R.id.otherUserAvatar, 3);
        sViewsWithIds.put(cn.obbenix.nim.R.id.otherUsername, 4);
        sViewsWithIds.put(cn.obbenix.nim.R.id.messageContainer, 5);
        sViewsWithIds.put(cn.obbenix.nim.R.id.voicePlayer, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings runs; invalidateAll narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public LayoutChatMessageLeftVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 must be one more than the highest index used in the table, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageLeftVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.obbenix.nim.widget.ChatVoicePlayView) bindings[6]
            );
        // Clearing the root tag and then calling setRootTag records this binding on the root view.
        // invalidateAll runs last, so every field is already assigned when the rebind is
        // requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

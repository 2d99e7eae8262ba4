/*
 * Builds LayoutChatMessageRightTextBinding from an inflated tree. mapBindings fills a 12-slot
 * array via sViewsWithIds, and the constructor casts each slot and passes the views to the
 * superclass. With no variables or observed fields, the rebind cycle is just a dirty flag.
 * invalidateAll sets it and schedules a pass, and executeBindings resets it.
 */
package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChatMessageRightTextBindingImpl extends LayoutChatMessageRightTextBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.nim.R.id.chatMsgSelectLayout, 1);
        sViewsWithIds.put(cn.obbenix.nim.R.id.chatSelectorCb, 2);
        sViewsWithIds.put(cn.obbenix.nim.R.id.myAvatar, 3);
        sViewsWithIds.put(cn.obbenix.nim.R.id.myName, 4);
        sViewsWithIds.put(cn.obbenix.nim.R.id.messageContainer, 5);
        sViewsWithIds.put(cn.obbenix.nim.R.id.replyContainer, 6);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvContent, 7);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvReadStatus, 8);
        sViewsWithIds.put(cn.obbenix.nim.R.id.sendStatusContainer, 9);
        sViewsWithIds.put(cn.obbenix.nim.R.id.messageSending, 10);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivSendStatus, 11);
    }

    public LayoutChatMessageRightTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus eleven ids; it must stay one above the highest slot in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageRightTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. messageContainer is cast from bindings[5] to LinearLayout, matching
        // the field type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.obbenix.nim.widget.AxzReplyMessageView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (cn.obbenix.nim.widget.nimtext.AxzNimTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root layout's mapping tag once the views are found.
        this.rootLayout.setTag(null);
        // Lets the binding be retrieved from the root view.
        setRootTag(root);
        // Runs last so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones initial value and marks the binding as pending.
                mDirtyFlags = 0x1L;
        }
        // Scheduled after leaving the lock.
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
        // Returns true for any id and keeps nothing, as there are no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag ends the pending state; no views are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the chat message row. mapBindings fills a 17-slot array with the root and
 * sixteen views found by id, the constructor casts each slot to its view type and passes them to
 * the base class in field order, and mDirtyFlags records whether a rebind is pending. No layout
 * variables exist, so a rebind only clears the flag.
 */
package cn.obbenix.nim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.nim.R;

public class LayoutChatMessageBaseBindingImpl extends LayoutChatMessageBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 16 and must stay unique and below 17, the array size given to
        // mapBindings; slot 0 is the root.
        sViewsWithIds.put(R.id.chatMsgSelectLayout, 1);
        sViewsWithIds.put(R.id.chatSelectorCb, 2);
        sViewsWithIds.put(R.id.otherUserAvatar, 3);
        sViewsWithIds.put(R.id.myAvatar, 4);
        sViewsWithIds.put(R.id.otherUsername, 5);
        sViewsWithIds.put(R.id.myName, 6);
        sViewsWithIds.put(R.id.nameBarrier, 7);
        sViewsWithIds.put(R.id.contentWithAllLayer, 8);
        sViewsWithIds.put(R.id.contentWithTopLayer, 9);
        sViewsWithIds.put(R.id.contentWithBottomLayer, 10);
        sViewsWithIds.put(R.id.messageTopGroup, 11);
        sViewsWithIds.put(R.id.messageContainer, 12);
        sViewsWithIds.put(R.id.messageBottomGroup, 13);
        sViewsWithIds.put(R.id.sendStatusContainer, 14);
        sViewsWithIds.put(R.id.messageSending, 15);
        sViewsWithIds.put(R.id.ivSendStatus, 16);
    }

    public LayoutChatMessageBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 sizes the array: slot 0 for the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Layers go in as all (8), bottom (10), top (9), and the FrameLayouts as bottom (13),
        // container (12), top (11). This follows the base constructor's order, not slot order, and
        // same-typed arguments would still compile if swapped.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[8]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[10]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            );
        // this.root is the ConstraintLayout field taken from slot 0, not the root parameter. Its
        // layout tag is cleared before setRootTag attaches this binding to the parameter view.
        this.root.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this lowers it to 1 and
        // queues the first rebind, so hasPendingBindings reports true until executeBindings runs.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

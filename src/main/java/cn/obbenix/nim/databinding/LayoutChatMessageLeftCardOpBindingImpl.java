/*
 * Builds the card binding from an inflated view tree. A static table maps each view id to a slot
 * number, mapBindings walks the tree to fill an array by those slots, and the constructor casts
 * each slot into the parent's fields. With no variables, the rebind cycle is small: invalidateAll
 * sets one dirty bit and asks for a rebind, executeBindings clears the bits, and
 * hasPendingBindings reports whether that clear has happened. mDirtyFlags is the only mutable
 * state and is read and written under this object's lock.
 */
package cn.obbenix.nim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.nim.R;

public class LayoutChatMessageLeftCardOpBindingImpl extends LayoutChatMessageLeftCardOpBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to merge.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, and the ids take slots 1 to 16. That is why
        // mapBindings below is asked for an array of 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatMsgSelectLayout, 1);
        sViewsWithIds.put(R.id.chatSelectorCb, 2);
        sViewsWithIds.put(R.id.otherUserAvatar, 3);
        sViewsWithIds.put(R.id.otherUsername, 4);
        sViewsWithIds.put(R.id.messageContainer, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.detailButton, 8);
        sViewsWithIds.put(R.id.subTitleInfo, 9);
        sViewsWithIds.put(R.id.tvContent, 10);
        sViewsWithIds.put(R.id.viewInfo, 11);
        sViewsWithIds.put(R.id.infoLayout, 12);
        sViewsWithIds.put(R.id.operate, 13);
        // resetBt fills slot 14 and becomes resetButton, while makeSureBt in slot 16 becomes
        // makeSureButton.
        sViewsWithIds.put(R.id.resetBt, 14);
        sViewsWithIds.put(R.id.marginView, 15);
        sViewsWithIds.put(R.id.makeSureBt, 16);
    }

    public LayoutChatMessageLeftCardOpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the root and its children once and returns an array of 17 objects,
        // indexed by the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageLeftCardOpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to follow the parent's parameter list. For example, the
        // fourth view argument, detailButton, takes slot 8 because R.id.detailButton was put at 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (cn.obbenix.ui.weights.AxzButton) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.obbenix.ui.weights.AxzButton) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Clears the root's tag. setRootTag then stores this binding on the root view, so the
        // binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id, including ids this layout does not have.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags. No view is written because no expression is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Turns an inflated file-message view tree into the file binding. The static id table gives each
 * view a slot, mapBindings fills an array of 11 from the tree, and the constructor casts the slots
 * into the parent's fields. Rebinding only tracks a dirty flag: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, each under this
 * object's lock.
 */
package cn.obbenix.nim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.nim.R;

public class LayoutChatMessageLeftFileBindingImpl extends LayoutChatMessageLeftFileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 go to ids, and slot 0 is the root, giving 11 in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatMsgSelectLayout, 1);
        sViewsWithIds.put(R.id.chatSelectorCb, 2);
        sViewsWithIds.put(R.id.otherUserAvatar, 3);
        sViewsWithIds.put(R.id.otherUsername, 4);
        sViewsWithIds.put(R.id.messageContainer, 5);
        sViewsWithIds.put(R.id.ivFileType, 6);
        sViewsWithIds.put(R.id.flFileProgress, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.tvDisplayName, 9);
        sViewsWithIds.put(R.id.tvDisplaySize, 10);
    }

    public LayoutChatMessageLeftFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must equal the highest slot in the table plus one. A larger slot added to the
        // table without raising this count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageLeftFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: flFileProgress is the fourth view parameter but sits in slot
        // 7, so bindings[7] is passed there.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's tag before setRootTag stores this binding on the root, so the binding
        // can be fetched from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so one rebind is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag value 1 is the only bit this binding uses.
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
        // Returns true for any id without storing the value, as no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, which makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

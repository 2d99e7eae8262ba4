/*
 * Creates the text binding from an inflated view tree. Eight ids map to slots 1 to 8, mapBindings
 * fills an array of 9 with the root at slot 0, and the constructor casts each slot into the
 * parent's fields. The binding has no variables, so its rebind cycle is a single dirty flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads, all under this object's
 * lock.
 */
package cn.obbenix.nim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.nim.R;

public class LayoutChatMessageLeftTextBindingImpl extends LayoutChatMessageLeftTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slots listed here must match the indexes read in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatMsgSelectLayout, 1);
        sViewsWithIds.put(R.id.chatSelectorCb, 2);
        sViewsWithIds.put(R.id.otherUserAvatar, 3);
        sViewsWithIds.put(R.id.otherUsername, 4);
        sViewsWithIds.put(R.id.messageContainer, 5);
        // The replyContainer id fills slot 6, which the constructor casts to the reply message
        // view.
        sViewsWithIds.put(R.id.replyContainer, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        // The tcRecordContent id fills slot 8, later cast to AppCompatTextView.
        sViewsWithIds.put(R.id.tcRecordContent, 8);
    }

    public LayoutChatMessageLeftTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is eight id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageLeftTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seventh view argument, tvRecordContent, reads slot 8, and the last one, tvContent,
        // reads slot 7, matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.obbenix.nim.widget.AxzReplyMessageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (cn.obbenix.nim.widget.nimtext.AxzNimTextView) bindings[7]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root view for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first rebind is scheduled here, so the binding is dirty until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used because nothing else is tracked.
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
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed field exists to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the bind, and no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

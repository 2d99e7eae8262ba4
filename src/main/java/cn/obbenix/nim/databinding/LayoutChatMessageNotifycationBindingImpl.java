/*
 * Builds the notification row binding by letting mapBindings sort the inflated views into five
 * slots, where slot 0 is the root and slots 1 to 4 are found by id. The slots are passed to the
 * base constructor in its parameter order. With no variables or observed fields, the other methods
 * only record whether a rebind is pending.
 */
package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChatMessageNotifycationBindingImpl extends LayoutChatMessageNotifycationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot. For example, tvContent goes to slot 4, which the
        // constructor casts to TextView and passes as its last argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.nim.R.id.chatMsgSelectLayout, 1);
        sViewsWithIds.put(cn.obbenix.nim.R.id.chatSelectorCb, 2);
        sViewsWithIds.put(cn.obbenix.nim.R.id.messageContainer, 3);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvContent, 4);
    }
    /**
     * The value -1 sets every flag, so the binding reports pending work until executeBindings
     * first clears it.
     */
    public long mDirtyFlags = -1L;

    public LayoutChatMessageNotifycationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 through 4; a smaller count would leave no room for slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageNotifycationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields is consistent with onFieldChange returning false for every input.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag 0x1 and requests a rebind; executeBindings later resets the flags
        // to 0, and hasPendingBindings then returns false.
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
        // The method stores nothing and returns true for any id.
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

/*
 * Binds the merge-tips dialog layout, which has no binding expressions. Five views are found by id
 * and placed in fixed slots, and the root's binding tag is cleared. The dirty flags only mark a
 * pending full rebind, and a bind pass clears them without touching any view, so the class serves
 * as a typed view holder.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogMergeTipsBindingImpl extends DialogMergeTipsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 match the casts in the constructor: icon, first text, second text, cancel,
        // confirm. Slot 0 is the root.
        sViewsWithIds.put(cn.obbenix.app.login.R.id.iv, 1);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv1, 2);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv2, 3);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tvCancel, 4);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tvConfirm, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogMergeTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogMergeTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // call super constructor
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.obbenix.ui.weights.NetWorkButton) bindings[4]
            , (cn.obbenix.ui.weights.NetWorkButton) bindings[5]
            );
        // root layout
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind, which here only clears the flags when it runs.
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
        // With a local field count of 0 nothing is observed, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}

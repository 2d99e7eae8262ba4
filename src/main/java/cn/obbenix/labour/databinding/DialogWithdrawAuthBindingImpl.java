/*
 * Binds the withdraw-auth dialog layout, which has no variables or expressions, so the class only
 * locates views and keeps the dirty-flag bookkeeping ViewDataBinding expects. The static map sends
 * five ids to slots 1 to 5, mapBindings fills a 6-slot array, and slot 0 holds the
 * ConstraintLayout root. invalidateAll sets one flag, and executeBindings just clears it.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogWithdrawAuthBindingImpl extends DialogWithdrawAuthBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices the second constructor casts; slot 0 is left
        // for the root.
        sViewsWithIds.put(cn.obbenix.labour.R.id.img_top_rectangle, 1);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tipTv1, 2);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tipTv2, 3);
        sViewsWithIds.put(cn.obbenix.labour.R.id.cancelBtn, 4);
        sViewsWithIds.put(cn.obbenix.labour.R.id.gotoAuthBtn, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogWithdrawAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogWithdrawAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable slots exist, and onFieldChange returns false for any
        // call.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzButton) bindings[4]
            , (cn.obbenix.ui.weights.AxzButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; executeBindings clears it and writes nothing to the views.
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
            // The layout declares no variables; the method returns true for any id and stores
            // nothing.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the expand item. mapBindings finds the single TextView in slot 1 and the
 * root LinearLayout in slot 0. With no variables in the layout, the dirty flag only records that a
 * rebind was requested, until executeBindings clears it.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import cn.obbenix.job_hunting.R;

public class JobHuntingItemBargainExpandBindingImpl extends JobHuntingItemBargainExpandBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_expand, 1);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public JobHuntingItemBargainExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array size 2 covers the root in slot 0 and tv_expand in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public JobHuntingItemBargainExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root itself, kept here as rootLayout because the superclass exposes only
        // tvExpand.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests the first rebind, which only
        // resets the flag to 0.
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

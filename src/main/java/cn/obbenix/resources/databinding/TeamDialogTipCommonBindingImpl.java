/*
 * Binds a dialog layout made of a title, a description, a confirm area and two AxzButtons under a
 * ConstraintLayout root, and the layout has no variables. The two-argument constructor has
 * mapBindings walk the view tree into a six-slot array. The array constructor then casts each slot
 * and hands the views to the superclass. mDirtyFlags carries the rebind state: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reports whether it is nonzero.
 */
package cn.obbenix.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TeamDialogTipCommonBindingImpl extends TeamDialogTipCommonBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root layout and these ids fill slots 1 to 5, which is why
        // mapBindings is given a size of 6.
        sViewsWithIds.put(cn.obbenix.resources.R.id.tvTitle, 1);
        sViewsWithIds.put(cn.obbenix.resources.R.id.tvDescription, 2);
        sViewsWithIds.put(cn.obbenix.resources.R.id.confirmLayout, 3);
        sViewsWithIds.put(cn.obbenix.resources.R.id.cancel, 4);
        sViewsWithIds.put(cn.obbenix.resources.R.id.confirm, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    /**
     * Starts with every bit set (-1L), so a binding is pending from construction, and the
     * constructor then narrows it to 0x1L through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public TeamDialogTipCommonBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View root) {
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TeamDialogTipCommonBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        super(DataBindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzButton) bindings[4]
            , (cn.obbenix.ui.weights.AxzButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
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

    /**
     * A pass sets no view property and only clears the flags, after which hasPendingBindings
     * returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Fills WorkbenchRecycleEmptyBinding from a three-slot array that mapBindings builds: slot 0 is
 * the root FrameLayout, slot 1 the txt view and slot 2 the img_empty view. No variables are bound,
 * so invalidateAll and executeBindings only set and clear mDirtyFlags.
 */
package cn.obbenix.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class WorkbenchRecycleEmptyBindingImpl extends WorkbenchRecycleEmptyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.resources.R.id.txt, 1);
        sViewsWithIds.put(cn.obbenix.resources.R.id.img_empty, 2);
    }

    public long mDirtyFlags = -1L;
    public WorkbenchRecycleEmptyBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View root) {
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WorkbenchRecycleEmptyBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor: root takes slot 0, emptyImage slot 2 and text
        // slot 1.
        super(DataBindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // this.root is the FrameLayout field set by super, while the bare root below is the View
        // parameter passed to setRootTag. The two share a name, so the this prefix decides which
        // is meant.
        this.root.setTag(null);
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

    /**
     * True from construction until the first executeBindings sets the flags to 0.
     */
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
}

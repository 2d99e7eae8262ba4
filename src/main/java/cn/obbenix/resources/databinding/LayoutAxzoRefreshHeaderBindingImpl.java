/*
 * Binds a refresh header whose root is a ConstraintLayout holding one ImageView, which is found by
 * its resource id. The short constructor has mapBindings walk the view tree into a two-slot array,
 * then passes slot 1 (the image) and slot 0 (the root) to the parent constructor. mDirtyFlags
 * tracks pending work: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it,
 * and executeBindings only clears it, because no variables are bound.
 */
package cn.obbenix.resources.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAxzoRefreshHeaderBindingImpl extends LayoutAxzoRefreshHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with the loading id goes into slot 1; slot 0 always holds the root, so the
        // array needs two slots.
        sViewsWithIds.put(cn.obbenix.resources.R.ResIds.loading, 1);
    }

    public LayoutAxzoRefreshHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 2 passed here is the slot count and must cover the highest index in sViewsWithIds
        // plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutAxzoRefreshHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is inherited; its binding tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since the only state is whether a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is read under the same lock that invalidateAll and executeBindings write under,
            // so it sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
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

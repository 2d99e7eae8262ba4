/*
 * Fills a DialogJobTypeBinding from an inflated root whose top view is a DialogLimitLinearLayout.
 * The static table gives each of six ids a slot, mapBindings fills a 7-slot array, and the
 * constructor casts the slots into the superclass parameters and the root into rootLayout. The
 * rest tracks one dirty flag: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it, since there are no variables or observed fields.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogJobTypeBindingImpl extends DialogJobTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids use underscores, and take slots 1 to 6 in the order tv_title, iv_close,
        // tv_label, recycler_view, tv_cancel, tv_sure. Slot 0 is the root.
        sViewsWithIds.put(cn.obbenix.labour.R.id.tv_title, 1);
        sViewsWithIds.put(cn.obbenix.labour.R.id.iv_close, 2);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tv_label, 3);
        sViewsWithIds.put(cn.obbenix.labour.R.id.recycler_view, 4);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tv_cancel, 5);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tv_sure, 6);
    }
    // views
    @NonNull
    public final cn.obbenix.ui.weights.DialogLimitLinearLayout rootLayout;

    public DialogJobTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest index, 6, plus the root slot. An id at index 7 needs 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogJobTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: iv_close (slot 2), recycler_view (4),
        // tv_cancel (5), tv_label (3), tv_sure (6), tv_title (1). Four are TextViews, so a
        // misordered slot compiles but binds the wrong one, and a mismatched cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root is cast to DialogLimitLinearLayout, so the layout's top view must be that type.
        this.rootLayout = (cn.obbenix.ui.weights.DialogLimitLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is zero only after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps an inflated ConstraintLayout screen into eight slots by view id, passes seven of them to
 * the parent and keeps the root itself here. With no includes and no observed fields, its dirty
 * tracking is one bit. invalidateAll sets 0x1 and schedules a rebind, and executeBindings only
 * clears it, since there is nothing to push into the views.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBookKeepingBindingImpl extends FragmentBookKeepingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags exist, so mapBindings gets null and fills slots from ids alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.appbar, 3);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.personLedgerCardView, 4);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.personLedgerTipLayout, 5);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.recyclerView, 6);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.ivScrollTop, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBookKeepingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is one root slot plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentBookKeepingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow sViewsWithIds, not parameter order; appBar, for example, comes from
        // slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (cn.obbenix.book_keeping.weights.PersonLedgerCardView) bindings[4]
            , (cn.obbenix.book_keeping.weights.PersonLedgerTipView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the marker tag so the root's tag is free for other use.
        this.mboundView0.setTag(null);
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
        // No observed fields exist, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole job, and hasPendingBindings then reports false.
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

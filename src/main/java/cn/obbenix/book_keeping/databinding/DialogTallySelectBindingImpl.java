/*
 * Maps an inflated ConstraintLayout dialog into eight slots, two of them included layouts, and
 * keeps both includes in step with this binding. Bottom buttons report as localFieldId 0 and set
 * bit 0x1, the empty-project include reports as 1 and sets 0x2, and invalidateAll sets 0x4.
 * Invalidation, pending checks, lifecycle owner and execution are passed to both children in the
 * same order, empty-project first.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.BR;
public class DialogTallySelectBindingImpl extends DialogTallySelectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two includes under the root fill slots 1 and 2 in listed order, so
        // layout_tally_project_empty lands in slot 1 and layout_tally_bottom_btn in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tally_project_empty", "layout_tally_bottom_btn"},
            new int[] {1, 2},
            new int[] {cn.obbenix.book_keeping.R.layout.layout_tally_project_empty, cn.obbenix.book_keeping.R.layout.layout_tally_bottom_btn});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.addTv, 3);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.titleTv, 4);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.closeIv, 5);
        // The view with id loading fills slot 6 and becomes the loadingView field.
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.loading, 6);
        sViewsWithIds.put(cn.obbenix.book_keeping.R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTallySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogTallySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots are reserved, matching the ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (cn.obbenix.book_keeping.databinding.LayoutTallyProjectEmptyBinding) bindings[1]
            , (cn.obbenix.base.weight.LoadingView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (cn.obbenix.book_keeping.databinding.LayoutTallyBottomBtnBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes are linked, so a rebind request from either goes through this binding.
        setContainedBinding(this.projectEmptyLayout);
        setContainedBinding(this.bottomBtnLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit, placed above the two per-include bits.
                mDirtyFlags = 0x4L;
        }
        projectEmptyLayout.invalidateAll();
        bottomBtnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (projectEmptyLayout.hasPendingBindings()) {
            return true;
        }
        // Either child with pending work makes the whole dialog pending, even when this binding's
        // own flags are 0.
        if (bottomBtnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        projectEmptyLayout.setLifecycleOwner(lifecycleOwner);
        bottomBtnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomBtnChanged((cn.obbenix.book_keeping.databinding.LayoutTallyBottomBtnBinding) object, fieldId);
            case 1 :
                // A localFieldId other than 0 or 1 falls through and returns false.
                return onProjectEmptyChanged((cn.obbenix.book_keeping.databinding.LayoutTallyProjectEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onBottomBtnChanged(cn.obbenix.book_keeping.databinding.LayoutTallyBottomBtnBinding BottomBtnLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProjectEmptyChanged(cn.obbenix.book_keeping.databinding.LayoutTallyProjectEmptyBinding ProjectEmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Example: the flags are 0x4 after invalidateAll and become 0x6 here; a later
                // bottom-button change makes them 0x7.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(projectEmptyLayout);
        // Both children are settled within one executeBindings call, after the flags are cleared.
        executeBindingsOn(bottomBtnLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBtnLayout
        flag 1 (0x2L): projectEmptyLayout
        flag 2 (0x4L): null
    flag mapping end*/
}

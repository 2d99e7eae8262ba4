/*
 * Finds the views of the select-history-jobs layout and fills the abstract binding with them. A
 * static table maps six view ids to slots 1 to 6 of a bindings array. The public constructor asks
 * ViewDataBinding.mapBindings to fill a seven-slot array, and the second constructor casts each
 * slot into the parent's fields, keeps slot 0 as the root LinearLayout and marks the binding
 * dirty. The layout has no variables or observed fields, so a rebind pass only clears the dirty
 * flag.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySelectHistoryJobsBindingImpl extends ActivitySelectHistoryJobsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.smart_refresh_layout, 2);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.recyclweView, 3);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.llResetOrSureBt, 4);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.resetBt, 5);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.makeSureBt, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivitySelectHistoryJobsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six ids in the table above fill slots 1 to 6, and slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySelectHistoryJobsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Slots go to the parent in its parameter
        // order, not slot order; for example resetOrSureLayout takes slot 4 (llResetOrSureBt) and
        // titleBar takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (cn.obbenix.ui.weights.AxzButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.obbenix.ui.weights.AxzButton) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root, then setRootTag records this binding on the root view
        // so the binding can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only resets the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any set bits with the single bit 1, then requestRebind schedules an
                // executeBindings pass.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The switch has no cases, so every id returns true and the value is not stored.
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

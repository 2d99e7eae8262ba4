/*
 * Wires the worker-card layout into its binding. Eight view ids map to slots 1 to 8. mapBindings
 * fills a nine-slot array, and the second constructor casts the slots into the parent's fields,
 * keeps slot 0 as the root, here a ConstraintLayout, and marks the binding dirty. No variables or
 * observed fields exist, so a rebind only clears the flag.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityWorkerCardBindingImpl extends ActivityWorkerCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes nothing.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.jobCollectionImage, 2);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.jobShardImage, 3);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.recyclerView, 4);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.clBottom, 5);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.jobContactPerson, 6);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.jobSend, 7);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.editMyCard, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityWorkerCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityWorkerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots follow the parent's parameter order: bottomLayout takes slot
        // 5 (clBottom), editMyCardButton slot 8 (editMyCard), and jobSendButton slot 7 (jobSend).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (cn.obbenix.ui.weights.AxzButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (cn.obbenix.ui.weights.AxzButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            );
        // The cast must match the root view type in the layout; here it is a ConstraintLayout, not
        // a LinearLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag lets the binding be found from the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the scheduled rebind sees a fully assigned binding.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions, so executing only resets the flags.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves exactly bit 1 set and requests a rebind.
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
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No cases: every id returns true and the value is discarded.
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

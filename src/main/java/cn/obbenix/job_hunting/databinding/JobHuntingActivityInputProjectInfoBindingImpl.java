/*
 * Connects the inflated project-info layout to the typed fields of
 * JobHuntingActivityInputProjectInfoBinding and tracks whether a rebind is pending. mapBindings
 * first collects the root and nine ids into an array. The second constructor then casts the slots
 * into superclass arguments, clears the root's tag, stores this binding on the root and marks it
 * dirty. Rebinding only resets mDirtyFlags, because no data is bound into the views.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JobHuntingActivityInputProjectInfoBindingImpl extends JobHuntingActivityInputProjectInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 come from this table; slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_project_name, 2);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_project_type, 3);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_build_scale, 4);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.divider_project_use, 5);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_project_use, 6);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.divider_project_structure, 7);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_project_structure, 8);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.btn_commit, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public JobHuntingActivityInputProjectInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public JobHuntingActivityInputProjectInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for its parameter. layoutBuildScale is the fourth argument and
        // comes from slot 4, while btnCommit, first in the list, comes from slot 9.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzButton) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[4]
            , (cn.obbenix.ui.weights.form.FormMultiLineInputItem) bindings[2]
            , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[8]
            , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[3]
            , (cn.obbenix.ui.weights.form.FormSelectItem) bindings[6]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1L, so hasPendingBindings reports true until executeBindings
        // clears it.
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
            // Accepts every id without storing it.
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

/*
 * Builds the transfer-recruit binding from its inflated layout. Four view ids map to slots 1 to 4.
 * mapBindings fills a five-slot array, and the second constructor casts each slot into the parent,
 * keeps slot 0 as the root LinearLayout and marks the binding dirty. No variables exist, so a
 * rebind only clears the flag.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityTransferRecruitBindingImpl extends ActivityTransferRecruitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null: the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.inputItem, 2);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layoutBottom, 3);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.saveBtn, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityTransferRecruitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityTransferRecruitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Order follows the parent's parameters: inputItem takes slot 2,
        // bottomLayout slot 3 (layoutBottom), saveButton slot 4 (saveBtn), and titleBar slot 1.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.form.FormInputItem) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.obbenix.ui.weights.AxzButton) bindings[4]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then links this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every assignment so the rebind it schedules has all views set.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind; zeroing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces the flags to 1 and then requests a rebind.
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
        // An empty switch: any id is reported as set and the object is dropped.
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

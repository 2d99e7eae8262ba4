/*
 * Concrete binding for the info-and-task-list item. A static id table tells mapBindings where to
 * put eight views, and the root ConstraintLayout lands in slot 0. The array constructor casts the
 * slots into the base fields. With no variables or expressions, the dirty flag only records
 * whether invalidateAll has run since the last executeBindings.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.job_hunting.R;

public class ItemBasicInfoAndTaskListBindingImpl extends ItemBasicInfoAndTaskListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order, 1 to 8, while the base constructor takes them alphabetically.
        // For example, basicDistance is slot 5, and recyclerView, from id recycler_view, is slot
        // 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.basicInfoLayout, 1);
        sViewsWithIds.put(R.id.basicTitle, 2);
        sViewsWithIds.put(R.id.basicPrice, 3);
        sViewsWithIds.put(R.id.basicTagLayout, 4);
        sViewsWithIds.put(R.id.basicDistance, 5);
        sViewsWithIds.put(R.id.workTime, 6);
        sViewsWithIds.put(R.id.dividerView, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBasicInfoAndTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = root slot 0 plus slots 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemBasicInfoAndTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked observable fields, then the eight views in base parameter order: 5, 1, 3,
        // 4, 2, 7, 8, 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (cn.obbenix.ui.weights.SingleLineTagLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            // Pending means any bit is set, and only executeBindings clears it.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

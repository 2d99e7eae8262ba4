/*
 * Builds the manager fragment binding from an inflated view tree that has no binding expressions.
 * The static table gives each of 21 view ids a slot in the array that mapBindings fills. The
 * constructor casts those slots into the superclass fields, marks itself dirty and requests a
 * rebind. Because no variables exist, executeBindings only clears the dirty bit, and
 * hasPendingBindings reports whether that bit is still set.
 */
package cn.obbenix.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.team.R;

public class TeamFragmentManagerBindingImpl extends TeamFragmentManagerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The constructor indexes the bindings array by these slot numbers. For example, R.id.tvNum
     * goes to slot 8, which is cast to TextView and passed as numText. R.id.clManager goes to slot
     * 7 and is passed as managerLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.filterListArea, 4);
        sViewsWithIds.put(R.id.filterRecycler, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.clManager, 7);
        sViewsWithIds.put(R.id.tvNum, 8);
        sViewsWithIds.put(R.id.componentRecyclerView, 9);
        sViewsWithIds.put(R.id.teamWorker, 10);
        sViewsWithIds.put(R.id.workerCount, 11);
        sViewsWithIds.put(R.id.llApply, 12);
        sViewsWithIds.put(R.id.tvBadge, 13);
        sViewsWithIds.put(R.id.countArea, 14);
        sViewsWithIds.put(R.id.workingCount, 15);
        sViewsWithIds.put(R.id.unWorkingCount, 16);
        sViewsWithIds.put(R.id.filterArea, 17);
        sViewsWithIds.put(R.id.workTypeFilter, 18);
        sViewsWithIds.put(R.id.projectFilter, 19);
        sViewsWithIds.put(R.id.workStateFilter, 20);
        sViewsWithIds.put(R.id.workEntryFilter, 21);
    }

    public TeamFragmentManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus the 21 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public TeamFragmentManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[4]
            , (cn.obbenix.team.v2.ui.weights.FilterRecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (cn.obbenix.team.v2.ui.weights.FilterTab) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (cn.obbenix.team.v2.ui.weights.WorkerTotalCountView) bindings[16]
            , (cn.obbenix.team.v2.ui.weights.FilterTab) bindings[21]
            , (cn.obbenix.team.v2.ui.weights.FilterTab) bindings[20]
            , (cn.obbenix.team.v2.ui.weights.FilterTab) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (cn.obbenix.team.v2.ui.weights.WorkerTotalCountView) bindings[15]
            );
        // The root, slot 0, is the SmartRefreshLayout itself rather than a separate field. Its
        // layout tag is therefore cleared through refreshLayout before setRootTag attaches this
        // binding to the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags so that invalidateAll, hasPendingBindings and executeBindings see a
        // consistent value when called from different threads.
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
        // No variables are declared, so nothing is stored and every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // marks this binding dirty.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

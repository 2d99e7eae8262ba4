/*
 * Binds the apply-worker layout and nests the binding of an included empty-state layout inside it.
 * The child is registered as local field 0, so when it reports a change, onFieldChange sets dirty
 * bit 0x1. invalidateAll sets bit 0x2 and forwards to the child. executeBindings clears both bits
 * and then runs the child's pending bindings, and hasPendingBindings also asks the child. A
 * lifecycle owner set here is passed down to the child.
 */
package cn.obbenix.team.databinding;

import binding.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.team.R;

public class TeamFragmentNewApplyWorkerBindingImpl extends TeamFragmentNewApplyWorkerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root LinearLayout, contains one include of team_request_empty, whose binding
        // goes into slot 1 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"team_request_empty"},
            new int[] {1},
            new int[] {R.layout.team_request_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.bottomOperateArea, 4);
        sViewsWithIds.put(R.id.centerGuideLine, 5);
        sViewsWithIds.put(R.id.refused, 6);
        sViewsWithIds.put(R.id.makeSure, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public TeamFragmentNewApplyWorkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the include, and the six ids above in slots 2 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TeamFragmentNewApplyWorkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, sized for emptyBinding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (cn.obbenix.team.databinding.TeamRequestEmptyBinding) bindings[1]
            , (cn.obbenix.ui.weights.AxzButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (cn.obbenix.ui.weights.AxzButton) bindings[6]
            );
        // Registers the child so its invalidations reach onFieldChange with localFieldId 0.
        // Without this, changes in the included layout would not mark this binding dirty.
        setContainedBinding(this.emptyBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyBinding((cn.obbenix.team.databinding.TeamRequestEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyBinding(cn.obbenix.team.databinding.TeamRequestEmptyBinding EmptyBinding, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty. Any other field id
        // returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so the child's pending work is flushed in the same
        // pass as the parent.
        ViewDataBinding.executeBindingsOn(emptyBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        emptyBinding.invalidateAll();
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyBinding
        flag 1 (0x2L): null
    flag mapping end*/
}

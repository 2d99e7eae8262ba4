/*
 * Wraps an inflated team income view tree in a binding with two view fields and a pending-rebind
 * flag. The one-argument constructor asks the base class to sort views into slots using
 * sViewsWithIds. The array constructor casts the slots, tags the root with this binding and marks
 * everything dirty. With no variables bound, running the bindings just clears the flag.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.team.R;
import cn.obbenix.ui.weights.AxzTitleBar;

public class ActivityTeamIncomeBindingImpl extends ActivityTeamIncomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout, so the two IDs take slots 1 and 2.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.fm_container, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivityTeamIncomeBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the two mapped IDs plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public ActivityTeamIncomeBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2],
                (AxzTitleBar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's own tag is cleared after mapping, and setRootTag then stores this binding on
        // the root so the binding can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

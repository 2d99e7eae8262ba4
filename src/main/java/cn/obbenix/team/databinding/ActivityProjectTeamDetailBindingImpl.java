/*
 * Builds the project team detail binding from an inflated view tree and tracks whether a rebind is
 * pending. The one-argument constructor has the base class walk the tree into an array indexed by
 * the numbers in sViewsWithIds. The array constructor then casts those slots into the typed
 * fields. The layout binds no variables, so a rebind only clears the dirty flag.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.team.R;
import cn.obbenix.ui.weights.AxzTitleBar;

public class ActivityProjectTeamDetailBindingImpl extends ActivityProjectTeamDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is kept for the root layout,
        // so the IDs start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.operateArea, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivityProjectTeamDetailBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the three mapped IDs plus the root slot; a smaller count would leave no
        // room for slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public ActivityProjectTeamDetailBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor declares, not in slot order:
        // operateArea is slot 2 but comes first.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[3],
                (AxzTitleBar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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

/*
 * Builds a workspace choice item binding. The static table gives eight ids slots 1 to 8, and
 * mapBindings fills a nine-slot array with the root ConstraintLayout in slot 0. The constructor
 * hands every slot to the base in that class's parameter order. No variables are bound, so the
 * dirty flag only marks a pending pass that executeBindings clears.
 */
package cn.obbenix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.obbenix.home.R;

public class HomeItemChoiceWorkspaceBindingImpl extends HomeItemChoiceWorkspaceBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 follow the order the ids are put; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvExitedState, 1);
        sViewsWithIds.put(R.id.workspaceName, 2);
        sViewsWithIds.put(R.id.entName, 3);
        sViewsWithIds.put(R.id.countTv, 4);
        sViewsWithIds.put(R.id.tvNoPermission, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.endView, 7);
        sViewsWithIds.put(R.id.choice, 8);
    }

    public long mDirtyFlags;

    public HomeItemChoiceWorkspaceBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public HomeItemChoiceWorkspaceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base parameters, not slot order: 6 barrier, 8 choice, 4 count
        // layout, 7 end view, 3 entName, 0 root, 1 exited-state layout, 5 no-permission text, 2
        // workspace name.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (android.widget.LinearLayout) bindings[4], (android.view.View) bindings[7], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2]
        );
        // All bits first, then narrowed to 1 by invalidateAll below.
        this.mDirtyFlags = -1L;
        // Clears the root's marker tag after it has been placed in slot 0.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing depends on a variable, so a pass only clears the flag.
            this.mDirtyFlags = 0L;
        }

    }
}

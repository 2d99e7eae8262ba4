/*
 * Builds an applet item binding. The static table gives the logo slot 1 and the name slot 2, and
 * mapBindings fills a three-slot array with the root ConstraintLayout in slot 0. The constructor
 * passes all three slots to the base in that same order. No variables are bound, so the dirty flag
 * only marks a pending pass that executeBindings clears.
 */
package cn.obbenix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.obbenix.home.R;

public class HomeItemAppletsBindingImpl extends HomeItemAppletsBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two ids in slots 1 and 2; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_applets_logo, 1);
        sViewsWithIds.put(R.id.tvAppName, 2);
    }

    public long mDirtyFlags;

    public HomeItemAppletsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three covers slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HomeItemAppletsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        // All bits first, then narrowed to 1 by invalidateAll.
        this.mDirtyFlags = -1L;
        // Clears the root's marker tag after mapping has placed it.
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
            // Non-zero means a pass is waiting.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True for any id even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag, since no view depends on a variable.
            this.mDirtyFlags = 0L;
        }

    }
}

/*
 * Maps a layout holding a title bar, a main list and a letter-bar list to typed fields, with no
 * data variables. The short constructor has mapBindings fill a four-slot array using viewIdMap.
 * The long constructor casts slots 1 to 3 into the parent's fields and keeps slot 0 as the root
 * ConstraintLayout. Construction ends with invalidateAll, which marks dirtyFlags and requests a
 * rebind; executeBindings then only resets the flags.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.labour.R;

public class ActivitySelectLabourTypeBindingImpl extends ActivitySelectLabourTypeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.titleBar, 1);
        viewIdMap.put(R.ViewIds.recycler_view, 2);
        viewIdMap.put(R.ViewIds.letterBarRecyclerView, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ActivitySelectLabourTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public ActivitySelectLabourTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's order, not slot order: slot 3 (letterBarRecyclerView)
        // first, then slot 2 (recycler_view), then slot 1 (titleBar). Swapping the two
        // RecyclerView slots would still compile but would bind the lists to the wrong fields.
        super(bindingComponent, root, 0
              , (androidx.recyclerview.widget.RecyclerView) bindings[3]
              , (androidx.recyclerview.widget.RecyclerView) bindings[2]
              , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}

/*
 * Maps a search layout's views to typed fields, including an included empty-state layout that gets
 * its own binding object. The short constructor has mapBindings fill a six-slot array from
 * viewIdMap. The long constructor casts slots 2 to 5 into the parent's fields and keeps slots 0
 * and 1 as the root LinearLayout and a FrameLayout. dirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the object's lock, and executeBindings only clears
 * it because no expressions are bound.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.labour.R;

public class ActivitySearchJobTypeBindingImpl extends ActivitySearchJobTypeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The ids start at slot 2 because slot 1 holds the FrameLayout, which has no entry in this
        // map.
        viewIdMap.put(R.ViewIds.empty_view, 2);
        viewIdMap.put(R.ViewIds.et_search, 3);
        viewIdMap.put(R.ViewIds.btn_cancel, 4);
        viewIdMap.put(R.ViewIds.recycler_view, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public long dirtyFlags = -1L;

    public ActivitySearchJobTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the FrameLayout at 1, and the four mapped ids at 2 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public ActivitySearchJobTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.widget.TextView) bindings[4]
              , bindings[2] != null ? cn.obbenix.resources.databinding.ResourcesEmptySearchBinding.bind((View) bindings[2]) : null, (cn.obbenix.app.login.weights.ClearEditText) bindings[3]
              , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);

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
        // Accepts any variable id and returns true without storing anything, since this layout
        // declares no variables.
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

/*
 * Builds the empty-state binding from a view tree. The static table gives the image slot 1, and
 * mapBindings fills a two-slot array whose slot 0 is the root. The constructor passes both slots
 * to the base class. With no variables, the dirty flag only says a pass is pending, and
 * executeBindings clears it without touching any view.
 */
package cn.obbenix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.obbenix.home.R;

public class HomeIncomeEmptyBindingImpl extends HomeIncomeEmptyBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // One id entry, so with the root in slot 0 the array needs two slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_empty, 1);
    }

    public long mDirtyFlags;

    public HomeIncomeEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public HomeIncomeEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1]
        );
        // Set to all bits first, then narrowed to 1 by invalidateAll below; either value reports a
        // pending pass.
        this.mDirtyFlags = -1L;
        // rootLayout is slot 0; its marker tag is cleared once mapping is done.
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
            // Any non-zero value means a pass is waiting.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True for every id, so an unknown variable can't be told apart from an accepted one.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }
}

/*
 * Builds the income list binding. The static table gives the refresh layout slot 1 and the list
 * slot 2, and mapBindings fills a three-slot array whose slot 0 is the LinearLayout root. The
 * constructor passes slots 2 and 1 to the base and keeps the root in mboundView0. No variables are
 * bound, so the dirty flag only marks a pending pass that executeBindings clears.
 */
package cn.obbenix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.obbenix.home.R;

public class HomeIncomeLayoutBindingImpl extends HomeIncomeLayoutBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * Holds the root, since the base class has fields only for the list and the refresh layout.
     */
    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags;

    public HomeIncomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HomeIncomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base takes the list first, so slot 2 comes before slot 1.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        // All bits set here, then narrowed to 1 by invalidateAll below.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the root's marker tag once it has been placed in slot 0.
        this.mboundView0.setTag((Object)null);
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
            // Non-zero means a pass is still pending.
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
            // Nothing to bind, so a pass only resets the flag.
            this.mDirtyFlags = 0L;
        }

    }
}

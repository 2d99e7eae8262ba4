/*
 * Fills the startup-mode guide binding from an inflated view tree. A slot table maps view ids, and
 * the constructor walks the tree into seven slots. It then wraps the four ViewStub slots in
 * ViewStubProxy objects and links each proxy back to this binding. A binding pass clears the dirty
 * flag and then runs pending bindings on whichever stubs already hold an inflated layout binding.
 */
package cn.obbenix.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLbsGuideStartupModeBindingImpl extends ActivityLbsGuideStartupModeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and the highest slot, 6, stays below the count of 7 passed to
        // mapBindings.
        sViewsWithIds.put(cn.obbenix.map.R.id.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.map.R.id.huaweiStub, 2);
        sViewsWithIds.put(cn.obbenix.map.R.id.xiaomiStub, 3);
        sViewsWithIds.put(cn.obbenix.map.R.id.vivoStub, 4);
        sViewsWithIds.put(cn.obbenix.map.R.id.otherStub, 5);
        sViewsWithIds.put(cn.obbenix.map.R.id.btnSetting, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityLbsGuideStartupModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityLbsGuideStartupModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Stubs are wrapped rather than cast because their real views do not exist yet. huaweiStub
        // is slot 2 while otherStub is slot 5, matching the parent's parameter order rather than
        // slot order.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzButton) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        // Linking each proxy to this binding ties any layout later inflated from the stub to this
        // one. All four proxies are linked before invalidateAll schedules the first pass.
        this.huaweiStub.setContainingBinding(this);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otherStub.setContainingBinding(this);
        this.vivoStub.setContainingBinding(this);
        this.xiaomiStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until a stub is inflated, so each check is independent. If only
        // xiaomiStub has been inflated, only its binding runs.
        if (this.huaweiStub.getBinding() != null) {
            executeBindingsOn(this.huaweiStub.getBinding());
        }
        if (this.otherStub.getBinding() != null) {
            executeBindingsOn(this.otherStub.getBinding());
        }
        if (this.vivoStub.getBinding() != null) {
            executeBindingsOn(this.vivoStub.getBinding());
        }
        if (this.xiaomiStub.getBinding() != null) {
            executeBindingsOn(this.xiaomiStub.getBinding());
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}

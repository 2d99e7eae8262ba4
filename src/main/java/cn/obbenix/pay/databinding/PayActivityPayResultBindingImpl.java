/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding a titleBar view; it binds
 * no variables, so its only work is tracking whether a rebind is pending. mapBindings fills a
 * two-slot array, slot 0 for the root and slot 1 for the title bar. The constructor then marks the
 * binding dirty and requests a rebind, and executeBindings answers that by simply clearing the
 * flag.
 */
package cn.obbenix.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.pay.R;
import cn.obbenix.ui.weights.AxzTitleBar;

public class PayActivityPayResultBindingImpl extends PayActivityPayResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        int titleBarId = R.id.titleBar;

        // Slot 1 must match the bindings[1] cast in the constructor and stay under the array size
        // of 2 given to mapBindings.
        sViewsWithIds.put(titleBarId, 1);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so the binding counts as dirty from construction; invalidateAll then narrows it
     * to 1.
     */
    public long mDirtyFlags = -1L;
    public PayActivityPayResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PayActivityPayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AxzTitleBar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    }
}

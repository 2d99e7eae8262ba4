/*
 * Binds a ConstraintLayout root that holds a top layout, a clear text, a switch, a log text, a
 * divider and a RecyclerView, and uses one dirty flag for pending rebinds. The short constructor
 * scans the root through mapBindings into seven slots placed by sViewsWithIds, and the long one
 * casts them into superclass fields. No variables are bound, so executeBindings only clears the
 * flag.
 */
package cn.obbenix.startup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.startup.R;

/**
This is generated code. Do not modify by hand.
*/
public class FragmentHttpLogKitBindingImpl extends FragmentHttpLogKitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the six ids take slots 1 to 6 in the order they are listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.topLayout, 1);
        sViewsWithIds.put(R.ViewIds.btn_clear, 2);
        sViewsWithIds.put(R.ViewIds.switchButton, 3);
        sViewsWithIds.put(R.ViewIds.tv_log_text, 4);
        sViewsWithIds.put(R.ViewIds.dividerView, 5);
        sViewsWithIds.put(R.ViewIds.rcv, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentHttpLogKitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentHttpLogKitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters rather than slot order: btn_clear 2,
        // dividerView 5, rcv 6, switchButton 3, topLayout 1, tv_log_text 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.suke.widget.SwitchButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the flag's all-bits-set start value with 1 and schedules the first rebind.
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
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the two TextViews and LinearLayout root of a dialog layout to typed fields. mapBindings
 * fills a 3-slot array from the id table, and the constructor passes the slots to the base class
 * in its parameter order, keeps the root in its own field and tags it. Rebinding only sets and
 * clears one dirty bit.
 */
package cn.obbenix.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.community.R;

public class DialogRequestPermissionBindingImpl extends DialogRequestPermissionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvConfirm, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
    }
    @NonNull
    public final android.widget.LinearLayout root;

    public DialogRequestPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: tvConfirm, tvCancel and the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogRequestPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvConfirm holds slot 1 and tvCancel slot 2, but the base constructor takes tvCancel
        // first, so bindings[2] comes before bindings[1]; since both are TextViews, reversing them
        // would raise no cast error and would swap the two fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The cast goes to the field via this.; setRootTag below receives the parameter of the
        // same name.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Resets the flag without writing either TextView.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}

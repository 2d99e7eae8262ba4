/*
 * Fills the six view fields of DialogWorkerAttestBinding from a ConstraintLayout root: mapBindings
 * walks the root using the id table into a seven-slot array, and the constructor casts each slot
 * and passes it up. Nothing is bound to the views, so the flag methods just track a requested
 * rebind and executeBindings clears it.
 */
package cn.obbenix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.home.R;

public class DialogWorkerAttestBindingImpl extends DialogWorkerAttestBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root occupies slot 0, so these six ids use slots 1 to 6, and the array size of 7
        // passed to mapBindings matches.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.view_attest, 2);
        sViewsWithIds.put(R.id.ivAttest, 3);
        sViewsWithIds.put(R.id.view_join, 4);
        sViewsWithIds.put(R.id.ivJoin, 5);
        sViewsWithIds.put(R.id.bt_go, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogWorkerAttestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogWorkerAttestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass parameters: btGo comes from slot 6 first and ivClose from
        // slot 1 third; the three ImageView slots would accept each other's index without a cast
        // error.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value the field initializer set with 1 and asks for the first
        // rebind.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

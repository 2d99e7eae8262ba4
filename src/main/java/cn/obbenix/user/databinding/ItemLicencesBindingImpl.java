/*
 * Resolves the item's views into a three-slot array, passes the two text views to the base class,
 * and keeps the LinearLayout root in its own field. The dirty flag is set in invalidateAll, read
 * in hasPendingBindings and cleared in executeBindings, all under the instance lock. With nothing
 * bound, a rebind only clears the flag.
 */
package cn.obbenix.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user.R;

public class ItemLicencesBindingImpl extends ItemLicencesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    // Maps each view id to its index in the bindings array
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.licencesTv, 1);
        viewIdIndexes.put(R.id.customerServiceHotlineTv, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Nonzero means a rebind is pending. The constructor's invalidateAll drops it from all bits
     * set to 1.
     */
    public long dirtyFlags = -1L;

    public ItemLicencesBindingImpl(@Nullable DataBindingComponent bindingComponent,
          @NonNull View root) {
        // Size 3: slot 0 for the root, slot 1 for licencesTv and slot 2 for
        // customerServiceHotlineTv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndexes));
    }

    public ItemLicencesBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
        // The base constructor takes customerServiceHotlineTv first, so slot 2 is passed before
        // slot 1.
        super(bindingComponent, root, 0
              , (TextView) bindings[2]
              , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs only after rootLayout and the root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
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
}

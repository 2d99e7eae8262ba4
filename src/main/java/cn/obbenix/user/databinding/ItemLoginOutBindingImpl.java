/*
 * Resolves the item's two views into a two-slot array and passes both to the base class. It then
 * runs the dirty-flag cycle: invalidateAll sets the flag, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock. No variable is bound, so clearing the
 * flag is the only effect of a rebind.
 */
package cn.obbenix.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user.R;

public class ItemLoginOutBindingImpl extends ItemLoginOutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    // Maps each view id to its index in the bindings array
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        // Only one id is mapped, so the array holds the root at slot 0 and loginOutTv at slot 1.
        viewIdIndexes.put(R.id.loginOutTv, 1);
    }

    /**
     * All bits are set until the constructor's invalidateAll resets the flag to 1.
     */
    public long dirtyFlags = -1L;

    public ItemLoginOutBindingImpl(@Nullable DataBindingComponent bindingComponent,
          @NonNull View root) {
        // Size 2 matches those two slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndexes));
    }

    public ItemLoginOutBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
        // The CardView root from slot 0 becomes the base class's rootLayout.
        super(bindingComponent, root, 0
              , (CardView) bindings[0]
              , (TextView) bindings[1]
        );
        // rootLayout was assigned by the super call just before.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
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

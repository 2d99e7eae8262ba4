/*
 * Resolves the row's views into a five-slot array and passes them to the base class in that
 * class's argument order. It then runs the dirty-flag cycle: invalidateAll sets the flag,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock. Nothing
 * is bound, so a rebind leaves the views untouched.
 */
package cn.obbenix.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user.R;

public class ItemListToolsChildBindingImpl extends ItemListToolsChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    // Maps each view id to its index in the bindings array
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolsIcon, 1);
        viewIdIndexes.put(R.id.name, 2);
        viewIdIndexes.put(R.id.tvBadge, 3);
        // The layout id arrow_right is stored at slot 4 and feeds the arrowRight field.
        viewIdIndexes.put(R.id.arrow_right, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll resets the flag to 1.
     */
    public long dirtyFlags = -1L;

    public ItemListToolsChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
          @NonNull View root) {
        // Size 5: the root at slot 0 and the four mapped ids at slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexes));
    }

    public ItemListToolsChildBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
        // Slot order differs from argument order: arrowRight comes from slot 4, rootLayout from 0,
        // name from 2, toolsIcon from 1 and tvBadge from 3.
        super(bindingComponent, root, 0
              , (ImageView) bindings[4]
              , (ConstraintLayout) bindings[0]
              , (TextView) bindings[2]
              , (AppCompatImageView) bindings[1]
              , (TextView) bindings[3]
        );
        // rootLayout is the root view from slot 0, already stored by the super call.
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

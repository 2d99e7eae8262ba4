/*
 * Resolves the item's views into a four-slot array, passes them to the base class, then runs the
 * dirty-flag cycle. invalidateAll sets the flag, hasPendingBindings reads it and executeBindings
 * clears it, each under the instance lock. Nothing is bound, so a rebind changes no view.
 */
package cn.obbenix.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user.R;

public class ItemCreateQrcodeTypeBindingImpl extends ItemCreateQrcodeTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    // Maps each view id to its index in the bindings array
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.title, 1);
        viewIdIndexes.put(R.id.subTitle, 2);
        viewIdIndexes.put(R.id.selectImage, 3);
    }

    /**
     * Every bit is set until the constructor's invalidateAll resets it to 1, and nonzero means
     * pending.
     */
    public long dirtyFlags = -1L;

    public ItemCreateQrcodeTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
          @NonNull View root) {
        // Size 4 is slot 0 for the root plus the three ids at slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexes));
    }

    public ItemCreateQrcodeTypeBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
        // The root at slot 0 becomes the base class's rootLayout, so this class keeps no root
        // field of its own. subTitle comes from slot 2 and title from slot 1, which is the reverse
        // of their table order.
        super(bindingComponent, root, 0
              , (ConstraintLayout) bindings[0]
              , (ImageView) bindings[3]
              , (TextView) bindings[2]
              , (TextView) bindings[1]
        );
        // rootLayout was already assigned by the super call, so it can be used here.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A flag of 1 marks the binding as dirty until executeBindings clears it.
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

/*
 * Resolves the item's views into a seven-slot array, passes six of them to the base class, and
 * keeps the ConstraintLayout root in its own field. The dirty flag follows the same cycle as the
 * other bindings: set in invalidateAll, read in hasPendingBindings, cleared in executeBindings,
 * all under the instance lock. No data is bound, so a rebind writes to no view.
 */
package cn.obbenix.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzUserHeadView;
import cn.obbenix.user.R;

public class ItemMUserInfoBindingImpl extends ItemMUserInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    // Maps each view id to its index in the bindings array
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        // The text views take slots 1 to 4, and the two image views take slots 5 and 6.
        viewIdIndexes.put(R.id.name, 1);
        viewIdIndexes.put(R.id.tvAxScore, 2);
        viewIdIndexes.put(R.id.tvBasicInfo, 3);
        viewIdIndexes.put(R.id.tvOuName, 4);
        viewIdIndexes.put(R.id.avatar, 5);
        viewIdIndexes.put(R.id.authed, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A nonzero value means pending. The constructor's invalidateAll lowers it from all bits set
     * to 1.
     */
    public long dirtyFlags = -1L;

    public ItemMUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
          @NonNull View root) {
        // Size 7: the root at slot 0 plus six mapped ids at slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndexes));
    }

    public ItemMUserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
        // authed reads slot 6 and avatar slot 5, the reverse of their table order. The four text
        // views read slots 1 to 4 in table order.
        super(bindingComponent, root, 0
              , (ImageView) bindings[6]
              , (AxzUserHeadView) bindings[5]
              , (AppCompatTextView) bindings[1]
              , (AppCompatTextView) bindings[2]
              , (AppCompatTextView) bindings[3]
              , (AppCompatTextView) bindings[4]
        );
        // The root at slot 0 is kept here because the base class has no field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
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

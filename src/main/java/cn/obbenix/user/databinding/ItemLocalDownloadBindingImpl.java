/*
 * Resolves the row's views into a four-slot array and passes the icon and both text views to the
 * base class. The ConstraintLayout root is kept in a field of this class. The dirty flag is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings under the instance
 * lock. Because nothing is bound, that clear is all a rebind does.
 */
package cn.obbenix.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user.R;

public class ItemLocalDownloadBindingImpl extends ItemLocalDownloadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    // Maps each view id to its index in the bindings array
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        // The table order is ivIcon, tvName, tvDescription, which differs from the base
        // constructor's parameter order.
        viewIdIndexes.put(R.id.ivIcon, 1);
        viewIdIndexes.put(R.id.tvName, 2);
        viewIdIndexes.put(R.id.tvDescription, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A nonzero value means pending. The constructor's invalidateAll lowers it to 1.
     */
    public long dirtyFlags = -1L;

    public ItemLocalDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
          @NonNull View root) {
        // Size 4 covers the root at slot 0 and the three ids at slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexes));
    }

    public ItemLocalDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
        // tvDescription reads slot 3 and tvName reads slot 2, following the table rather than the
        // argument order.
        super(bindingComponent, root, 0
              , (AppCompatImageView) bindings[1]
              , (AppCompatTextView) bindings[3]
              , (AppCompatTextView) bindings[2]
        );
        // The root at slot 0 is not passed to the base class, so it is stored here.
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

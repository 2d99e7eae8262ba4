/*
 * Fills the HomeItemSwitchProBinding fields from a ConstraintLayout root and eight children:
 * mapBindings follows the id table into a nine-slot array, and the constructor casts every slot,
 * root included, and passes them up. Since nothing is bound, invalidateAll and executeBindings
 * only set and clear dirtyFlags, which hasPendingBindings reads.
 */
package cn.obbenix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.home.R;

public class HomeItemSwitchProBindingImpl extends HomeItemSwitchProBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // llTitle through selected take slots 1 to 8 after the root at 0; adding an id means the
        // next slot and a size larger than 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.tvExitedState, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.countTv, 4);
        sViewsWithIds.put(R.id.tvNoPermission, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.endView, 7);
        sViewsWithIds.put(R.id.selected, 8);
    }

    public HomeItemSwitchProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public HomeItemSwitchProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in superclass parameter order: barrier from slot 6 comes first and llTitle
        // from slot 1 fourth. The three TextView slots 2, 3 and 5 would accept each other's index
        // silently.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and requests the first rebind.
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

    /**
     * Returns true for any id without storing the value.
     */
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

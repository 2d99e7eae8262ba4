/*
 * Concrete binding for the multi-line edit row. A six-entry id table drives mapBindings over a
 * 7-slot array, and the root ConstraintLayout is taken from slot 0. The array constructor casts
 * the rest into the base fields. With no variables or expressions, the only state is the dirty
 * flag that invalidateAll raises and executeBindings clears.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.job_hunting.R;

public class ItemEditMultiLineBindingImpl extends ItemEditMultiLineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividerView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.nextImage, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.errorDivider, 5);
        // The id tv_error_tip fills slot 6, which becomes errorTipText.
        sViewsWithIds.put(R.id.tv_error_tip, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEditMultiLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemEditMultiLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must line up with the base parameter order: slot 4 is content, slot 1 dividerView,
        // slot 5 errorDivider, slot 3 nextImage, slot 2 title and slot 6 errorTipText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Clearing to zero is all this method does; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

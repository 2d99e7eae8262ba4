/*
 * Fills the banner-card binding. Two view ids map to slots 1 and 2. mapBindings fills a three-slot
 * array, and the second constructor casts both image slots into the parent, keeps slot 0 as the
 * root ConstraintLayout and marks the binding dirty. With no variables, a rebind just clears the
 * flag.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BannerCardBrgBindingImpl extends BannerCardBrgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null; no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.ivBanner, 1);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.ivClose, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BannerCardBrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: ivBanner in slot 1, ivClose in slot 2, and the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BannerCardBrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Slot 1 becomes bannerImage and slot 2 becomes closeImage, matching
        // the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last, so the rebind request follows full setup.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only zeroes the flags, since nothing is bound.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 1 and schedules a rebind.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Empty switch: any id returns true and the object is not kept.
        switch (variableId) {
        }
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

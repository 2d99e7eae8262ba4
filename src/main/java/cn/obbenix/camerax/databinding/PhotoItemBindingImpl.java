/*
 * Binds a photo item. sViewsWithIds puts four view ids in slots 1 to 4, mapBindings fills a
 * five-slot array, and the long constructor passes slot 0 as a ConstraintLayout, plus one
 * ImageView and three TextViews, to the base constructor. Unlike the other bindings in this
 * package it keeps no rootLayout field. Instead it clears the tag of the inherited photoLayout,
 * then tags the root and requests a first pass. Pending work is held only in mDirtyFlags.
 */
package cn.obbenix.camerax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PhotoItemBindingImpl extends PhotoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.camerax.R.id.image_photo, 1);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.tv_photo, 2);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.tv_path, 3);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.tv_size, 4);
    }

    public PhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as a ConstraintLayout, and tv_path's slot 3 comes before
        // tv_photo's slot 2 in the argument list.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // photoLayout is inherited from PhotoItemBinding; its tag is cleared before setRootTag
        // stores this binding on root.
        this.photoLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

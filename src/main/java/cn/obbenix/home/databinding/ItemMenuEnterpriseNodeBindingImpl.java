/*
 * Binds a tree-node menu item whose LinearLayout root is itself a base class field, layoutRoot, so
 * unlike the other bindings here it keeps no separate root field. The id-only constructor gathers
 * seven views with mapBindings, and the array constructor casts them and passes them in the base
 * class's order. No expressions exist, so the dirty flag only marks a pending rebind.
 */
package cn.obbenix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMenuEnterpriseNodeBindingImpl extends ItemMenuEnterpriseNodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.home.R.id.indentView, 1);
        sViewsWithIds.put(cn.obbenix.home.R.id.levelIndicatorView, 2);
        sViewsWithIds.put(cn.obbenix.home.R.id.cardIcon, 3);
        sViewsWithIds.put(cn.obbenix.home.R.id.ivIcon, 4);
        sViewsWithIds.put(cn.obbenix.home.R.id.tvName, 5);
        sViewsWithIds.put(cn.obbenix.home.R.id.tvLabel, 6);
    }

    public ItemMenuEnterpriseNodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, and 1 to 6 follow the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMenuEnterpriseNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in as layoutRoot, which is why the tag is cleared through layoutRoot below.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (cn.obbenix.home.ui.widget.LevelIndicatorView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit 0x1 and asks for a rebind; executeBindings then resets the
        // flags to 0.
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
        // Every id yields true; the value is ignored.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

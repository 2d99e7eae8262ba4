/*
 * Binds the chat function panel layout to its abstract binding class, which holds the llPhoto,
 * llCamera and llFile containers and their ivPhoto, ivCamera and ivFile images. The static table
 * tells mapBindings which bindings-array slot each view id fills, and the second constructor then
 * casts those slots into the superclass fields. Dirty-flag handling mirrors the other bindings:
 * set on invalidate, cleared by executeBindings, with nothing to evaluate in between.
 */
package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.nim.R;

public class LayoutChatFuncEmoticonBindingImpl extends LayoutChatFuncEmoticonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run 1 to 6; slot 0 belongs to the root ConstraintLayout.
        sViewsWithIds.put(R.ViewIds.llPhoto, 1);
        sViewsWithIds.put(R.ViewIds.ivPhoto, 2);
        sViewsWithIds.put(R.ViewIds.llCamera, 3);
        sViewsWithIds.put(R.ViewIds.ivCamera, 4);
        sViewsWithIds.put(R.ViewIds.llFile, 5);
        sViewsWithIds.put(R.ViewIds.ivFile, 6);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public LayoutChatFuncEmoticonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the highest slot, 6, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutChatFuncEmoticonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, which are alphabetical, not slot order.
        // ivCamera comes first after the root and reads slot 4, and llPhoto comes last and reads
        // slot 1. Renumbering the table means updating these indexes too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the layout tag left on the root once mapping no longer needs it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
}

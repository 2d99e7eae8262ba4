/*
 * Builds a row binding from a nine-slot array that mapBindings fills from a static ID-to-slot
 * table. Eight views go to the superclass. The root ConstraintLayout at slot 0 is kept here as
 * mboundView0, because none of the superclass arguments takes slot 0. No variables are bound, so
 * executeBindings only clears the dirty flag.
 */
package cn.obbenix.nim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.nim.R;

public class LayoutItemOldMessageBindingImpl extends LayoutItemOldMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.avatar, 1);
        sViewsWithIds.put(R.ViewIds.avatarBrg, 2);
        sViewsWithIds.put(R.ViewIds.nickName, 3);
        sViewsWithIds.put(R.ViewIds.content, 4);
        sViewsWithIds.put(R.ViewIds.endView, 5);
        sViewsWithIds.put(R.ViewIds.llMessageNum, 6);
        sViewsWithIds.put(R.ViewIds.unReadCount, 7);
        sViewsWithIds.put(R.ViewIds.tvDate, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemOldMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at slot 0 plus table entries 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutItemOldMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. content from slot 4 comes third
        // and nickName from slot 3 comes sixth, and each cast matches its slot's view type.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, then setRootTag links this binding
        // to the root view.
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
        // Reports success for every variableId yet stores nothing, so no value set here reaches
        // the row's views.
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

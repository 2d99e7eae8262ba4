/*
 * Maps a dialog layout of five text views under a root ConstraintLayout to typed fields, with no
 * data variables. The short constructor has mapBindings fill a six-slot array using viewIdMap. The
 * long constructor casts slots 1 to 5 to TextView and passes them to the parent. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under the object's lock, and
 * executeBindings only resets it since nothing is bound.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.labour.R;

public class DialogCommitOrderTipBindingImpl extends DialogCommitOrderTipBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.tvTitle, 1);
        viewIdMap.put(R.ViewIds.tvSubTitle, 2);
        viewIdMap.put(R.ViewIds.tvContent, 3);
        viewIdMap.put(R.ViewIds.cancelTv, 4);
        viewIdMap.put(R.ViewIds.confirmTv, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public DialogCommitOrderTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public DialogCommitOrderTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent, not the slots: cancelTv (4) and confirmTv (5) come
        // first, then tvContent (3), tvSubTitle (2) and tvTitle (1). All five are TextViews, so
        // nothing in the types would catch a swap.
        super(bindingComponent, root, 0
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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

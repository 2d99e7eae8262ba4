/*
 * Maps a dialog layout of one image and four text views to typed fields of DialogAuthTipsBinding,
 * with no data variables. The short constructor has mapBindings build a six-slot array from
 * viewIdMap. The long constructor hands slots 1 to 5 to the parent and keeps slot 0 as the root
 * ConstraintLayout. dirtyFlags, shared under the object's lock, is set by invalidateAll at
 * construction and cleared by executeBindings.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.labour.R;

public class DialogAuthTipsBindingImpl extends DialogAuthTipsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.authCautionFillImage, 1);
        viewIdMap.put(R.ViewIds.tipsNameTv, 2);
        viewIdMap.put(R.ViewIds.tipsContentTv, 3);
        viewIdMap.put(R.ViewIds.cancelTv, 4);
        viewIdMap.put(R.ViewIds.gotoAuthTv, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public DialogAuthTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public DialogAuthTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the ImageView from slot 1, followed by the text views of slots 4, 5,
        // 3 and 2 in that order, so cancelTv and gotoAuthTv precede tipsContentTv and tipsNameTv.
        // This order must match the parent's parameter list.
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[1]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[2]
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

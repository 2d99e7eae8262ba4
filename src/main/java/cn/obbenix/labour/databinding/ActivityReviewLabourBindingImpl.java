/*
 * Maps a fixed layout of text views, images and a title bar to typed fields, with no data
 * variables to bind. The short constructor has mapBindings walk the root view into a nine-slot
 * array using viewIdMap. The long constructor casts each slot into the parent's fields and keeps
 * slot 0 as the root ConstraintLayout. invalidateAll, hasPendingBindings and executeBindings share
 * dirtyFlags under the object's lock, and because nothing is bound, executeBindings only clears
 * it.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.labour.R;

public class ActivityReviewLabourBindingImpl extends ActivityReviewLabourBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Each slot number must equal the index the long constructor casts: for example, titleBar
        // maps to 1, and bindings[1] becomes the AxzTitleBar.
        viewIdMap.put(R.ViewIds.titleBar, 1);
        viewIdMap.put(R.ViewIds.ivIndicator, 2);
        viewIdMap.put(R.ViewIds.imageView, 3);
        viewIdMap.put(R.ViewIds.commitOrderTipTv, 4);
        viewIdMap.put(R.ViewIds.commitOrderSubTipTv, 5);
        viewIdMap.put(R.ViewIds.lookMineOrderTv, 6);
        viewIdMap.put(R.ViewIds.addWechatTv, 7);
        viewIdMap.put(R.ViewIds.bottomTipsTv, 8);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ActivityReviewLabourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is slot 0 for the root plus the eight ids in viewIdMap; a smaller size would put
        // the mapped indices out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    public ActivityReviewLabourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.widget.TextView) bindings[7]
              , (android.widget.TextView) bindings[8]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[4]
              , (android.widget.ImageView) bindings[3]
              , (android.widget.ImageView) bindings[2]
              , (android.widget.TextView) bindings[6]
              , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 rather than 0 makes hasPendingBindings report true until
                // executeBindings runs.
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

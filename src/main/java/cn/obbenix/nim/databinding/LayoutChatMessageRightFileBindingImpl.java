/*
 * Creates LayoutChatMessageRightFileBinding instances. mapBindings collects the tree's views into
 * a 15-slot array keyed by sViewsWithIds, and the constructor casts the slots in the superclass
 * constructor's parameter order. No variables or observable fields exist, so rebinding reduces to
 * a dirty flag. invalidateAll sets the flag and schedules a pass, and executeBindings clears it
 * without updating any view.
 */
package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChatMessageRightFileBindingImpl extends LayoutChatMessageRightFileBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.nim.R.id.chatMsgSelectLayout, 1);
        sViewsWithIds.put(cn.obbenix.nim.R.id.chatSelectorCb, 2);
        sViewsWithIds.put(cn.obbenix.nim.R.id.myAvatar, 3);
        sViewsWithIds.put(cn.obbenix.nim.R.id.myName, 4);
        sViewsWithIds.put(cn.obbenix.nim.R.id.messageContainer, 5);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivFileType, 6);
        sViewsWithIds.put(cn.obbenix.nim.R.id.flFileProgress, 7);
        sViewsWithIds.put(cn.obbenix.nim.R.id.progressBar, 8);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvDisplayName, 9);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvDisplaySize, 10);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvReadStatus, 11);
        sViewsWithIds.put(cn.obbenix.nim.R.id.sendStatusContainer, 12);
        sViewsWithIds.put(cn.obbenix.nim.R.id.messageSending, 13);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivSendStatus, 14);
    }

    public LayoutChatMessageRightFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one root slot plus the 14 id entries, so it exceeds the largest slot number in
        // sViewsWithIds by one as required.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageRightFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Each cast must match the view class in the layout, or building the
        // binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the mapping tag on the root layout once the views have been collected.
        this.rootLayout.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Last step, so the first scheduled pass sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones start value and is enough for
                // hasPendingBindings to return true; the lock pairs with the reset in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock.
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
        // Reports success for every id without storing anything, as the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero ends the pending state; there are no expressions to apply to
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

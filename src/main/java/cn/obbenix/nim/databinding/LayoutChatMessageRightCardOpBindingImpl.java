/*
 * Builds a LayoutChatMessageRightCardOpBinding from an inflated view tree. mapBindings uses
 * sViewsWithIds to place each view by resource id into an array slot. The constructor then casts
 * each slot to its view type and hands the views to the superclass. The layout binds no variables
 * and observes no fields, so the rebind cycle tracks one dirty flag. The constructor calls
 * invalidateAll, which sets the flag and schedules a rebind; executeBindings later clears it
 * without touching any view, and hasPendingBindings reports whether it is still set.
 */
package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChatMessageRightCardOpBindingImpl extends LayoutChatMessageRightCardOpBinding {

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
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivIcon, 6);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvTitle, 7);
        sViewsWithIds.put(cn.obbenix.nim.R.id.detailButton, 8);
        sViewsWithIds.put(cn.obbenix.nim.R.id.subTitleInfo, 9);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvContent, 10);
        sViewsWithIds.put(cn.obbenix.nim.R.id.viewInfo, 11);
        sViewsWithIds.put(cn.obbenix.nim.R.id.infoLayout, 12);
        sViewsWithIds.put(cn.obbenix.nim.R.id.operate, 13);
        sViewsWithIds.put(cn.obbenix.nim.R.id.resetBt, 14);
        sViewsWithIds.put(cn.obbenix.nim.R.id.marginView, 15);
        sViewsWithIds.put(cn.obbenix.nim.R.id.makeSureBt, 16);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvReadStatus, 17);
        sViewsWithIds.put(cn.obbenix.nim.R.id.sendStatusContainer, 18);
        sViewsWithIds.put(cn.obbenix.nim.R.id.messageSending, 19);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivSendStatus, 20);
    }

    public LayoutChatMessageRightCardOpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 21 slots, one for the root plus the 20 ids in sViewsWithIds; this size must
        // stay one more than the highest slot number in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageRightCardOpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is zero since no observable fields are tracked. Each cast must match
        // the class of the view in the layout, or building the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (cn.obbenix.ui.weights.AxzButton) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (cn.obbenix.ui.weights.AxzButton) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Clears the tag that marked the root layout for mapping, now that the views have been
        // found.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Comes after every field is set because it schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit, replacing the all-ones value the field starts with. Any
                // nonzero value makes hasPendingBindings return true until executeBindings resets
                // it, and the lock keeps this write and that reset from interleaving.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the base class schedules the pending-bindings pass that ends in
        // executeBindings.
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
        // Returns true for any variableId and ignores the value, since the layout declares no
        // variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all dirty bits; no view is updated because there are no bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

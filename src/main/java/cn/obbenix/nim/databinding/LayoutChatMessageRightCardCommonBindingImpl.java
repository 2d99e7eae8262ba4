/*
 * Builds the common card binding. mapBindings sorts the inflated views into twenty slots, with
 * slot 0 the root and slots 1 to 19 looked up by id, and the second constructor passes them in the
 * base class parameter order with the proper casts. Nothing is bound to variables or observable
 * fields, so the remaining methods only maintain the dirty flags that say whether a rebind is
 * pending.
 */
package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChatMessageRightCardCommonBindingImpl extends LayoutChatMessageRightCardCommonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot layout matches the big-data card except at slots 10 and 11. Here kvRecyclerView
        // is slot 10 and tvContent is slot 11, while the big-data table places tvContent at 10 and
        // its key-value recycler at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.nim.R.id.chatMsgSelectLayout, 1);
        sViewsWithIds.put(cn.obbenix.nim.R.id.chatSelectorCb, 2);
        sViewsWithIds.put(cn.obbenix.nim.R.id.myAvatar, 3);
        sViewsWithIds.put(cn.obbenix.nim.R.id.myName, 4);
        sViewsWithIds.put(cn.obbenix.nim.R.id.messageContainer, 5);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivBusinessIcon, 6);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivBusinessTitle, 7);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvTitle, 8);
        sViewsWithIds.put(cn.obbenix.nim.R.id.subtitleRecyclerView, 9);
        sViewsWithIds.put(cn.obbenix.nim.R.id.kvRecyclerView, 10);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvContent, 11);
        sViewsWithIds.put(cn.obbenix.nim.R.id.btnCancel, 12);
        sViewsWithIds.put(cn.obbenix.nim.R.id.btnConfirm, 13);
        sViewsWithIds.put(cn.obbenix.nim.R.id.btnDetail, 14);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivBusinessStatus, 15);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvReadStatus, 16);
        sViewsWithIds.put(cn.obbenix.nim.R.id.sendStatusContainer, 17);
        sViewsWithIds.put(cn.obbenix.nim.R.id.messageSending, 18);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivSendStatus, 19);
    }
    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutChatMessageRightCardCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 must exceed the highest slot index, 19, by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageRightCardCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its view was mapped to. For example, kvRecyclerView is the
        // eleventh view argument and reads slot 10, and tvContent reads slot 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.obbenix.ui.weights.AxzButton) bindings[12]
            , (cn.obbenix.ui.weights.AxzButton) bindings[13]
            , (cn.obbenix.ui.weights.AxzButton) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        // setRootTag links this binding to its root after the old tag is cleared. invalidateAll
        // follows, so the rebind it requests sees every field assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation sets only bit 0x1, which is enough for hasPendingBindings to return
                // true.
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
        // Stores no value; any variable id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, there are no observed objects, so the method reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags to 0 under the lock ends the pending state that invalidateAll
        // started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds the big-data card binding. mapBindings walks the inflated tree into twenty slots, with
 * slot 0 the root and slots 1 to 19 resolved by the id table. The second constructor reorders
 * those slots into the base constructor's parameter order, casting each to its view type. No
 * variables or observed fields exist, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear the dirty flags.
 */
package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChatMessageRightCardBigdataBindingImpl extends LayoutChatMessageRightCardBigdataBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table rather than field names. For example, bigDataKvRecycler
        // is slot 11, and tvContent is slot 10.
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
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvContent, 10);
        sViewsWithIds.put(cn.obbenix.nim.R.id.bigDataKvRecycler, 11);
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
     * Starting at -1 sets every bit, so a new instance reports pending bindings until
     * executeBindings runs once.
     */
    public long mDirtyFlags = -1L;

    public LayoutChatMessageRightCardBigdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots hold indices 0 to 19. The highest id entry, ivSendStatus at 19, must fit,
        // so adding a view means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageRightCardBigdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices here jump around because they are matched to the base parameter order.
        // For example, the second argument, bigDataKvRecycler, reads slot 11, and the last
        // argument, tvTitle, reads slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (cn.obbenix.ui.weights.AxzButton) bindings[12]
            , (cn.obbenix.ui.weights.AxzButton) bindings[13]
            , (cn.obbenix.ui.weights.AxzButton) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the root's tag and calling setRootTag attaches this binding to the root view.
        // invalidateAll comes last so the rebind request sees every field set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here. executeBindings later resets the flags to 0, and
                // hasPendingBindings returns false until the next invalidation.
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
        // The method keeps no variables; it stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, and no field change requests
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps the flag read and write
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
}

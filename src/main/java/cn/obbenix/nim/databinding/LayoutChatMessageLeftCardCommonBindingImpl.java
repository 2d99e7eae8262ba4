/*
 * Implements the common card binding: the static table gives fifteen named views slots 1 to 15,
 * mapBindings fills a 16-slot array from the inflated tree with the root at 0, and the constructor
 * casts each slot into its superclass field. The binding is then tagged on its root and marked
 * dirty. The layout binds no variables or observable fields, so executing only clears the mark.
 */
package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.nim.R;

public class LayoutChatMessageLeftCardCommonBindingImpl extends LayoutChatMessageLeftCardCommonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.ViewIds.chatMsgSelectLayout, 1);
        sViewsWithIds.put(R.ViewIds.chatSelectorCb, 2);
        sViewsWithIds.put(R.ViewIds.otherUserAvatar, 3);
        sViewsWithIds.put(R.ViewIds.otherUsername, 4);
        sViewsWithIds.put(R.ViewIds.messageContainer, 5);
        sViewsWithIds.put(R.ViewIds.ivBusinessIcon, 6);
        sViewsWithIds.put(R.ViewIds.ivBusinessTitle, 7);
        sViewsWithIds.put(R.ViewIds.tvTitle, 8);
        sViewsWithIds.put(R.ViewIds.subtitleRecyclerView, 9);
        // Here the list takes slot 10 and tvContent takes 11, the reverse of the big-data card, so
        // the two constructors are not interchangeable.
        sViewsWithIds.put(R.ViewIds.kvRecyclerView, 10);
        sViewsWithIds.put(R.ViewIds.tvContent, 11);
        sViewsWithIds.put(R.ViewIds.btnCancel, 12);
        sViewsWithIds.put(R.ViewIds.btnConfirm, 13);
        sViewsWithIds.put(R.ViewIds.btnDetail, 14);
        sViewsWithIds.put(R.ViewIds.ivBusinessStatus, 15);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public LayoutChatMessageLeftCardCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 16: the highest slot, 15, plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageLeftCardCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // kvRecyclerView is the tenth argument and reads slot 10, and tvContent is the fifteenth
        // and reads 11. A cast whose slot holds a different view type throws ClassCastException
        // during construction.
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tag the inflater left on the root once mapping no longer needs it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, overwriting the -1 from field initialisation.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the writers hold.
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
            // Nothing to evaluate, so the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}

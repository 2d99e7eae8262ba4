/*
 * Concrete binding for the custom left message card. mapBindings fills a 17-slot array with the
 * root and sixteen views found by id, the constructor casts each slot and passes it to the base
 * class, and mDirtyFlags marks whether a rebind is pending. With no layout variables, a rebind
 * just clears the flag.
 */
package cn.obbenix.nim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.nim.R;

public class LayoutChatMessageLeftCustomBindingImpl extends LayoutChatMessageLeftCustomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ids take 1 to 16; each must be unique and below 17, the size
        // given to mapBindings.
        sViewsWithIds.put(R.id.chatMsgSelectLayout, 1);
        sViewsWithIds.put(R.id.chatSelectorCb, 2);
        sViewsWithIds.put(R.id.otherUserAvatar, 3);
        sViewsWithIds.put(R.id.otherUsername, 4);
        sViewsWithIds.put(R.id.messageContainer, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.detailButton, 8);
        sViewsWithIds.put(R.id.subTitleInfo, 9);
        sViewsWithIds.put(R.id.tvContent, 10);
        sViewsWithIds.put(R.id.viewInfo, 11);
        sViewsWithIds.put(R.id.info, 12);
        sViewsWithIds.put(R.id.operate, 13);
        sViewsWithIds.put(R.id.resetBt, 14);
        sViewsWithIds.put(R.id.marginView, 15);
        sViewsWithIds.put(R.id.makeSureBt, 16);
    }

    public LayoutChatMessageLeftCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 sizes the array: the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageLeftCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; for example, detailButton reads slot 8,
        // info 12, makeSureBt 16 and resetBt 14. The AxzButton casts would throw if the layout
        // held another widget class at those ids.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (cn.obbenix.ui.weights.AxzButton) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.obbenix.ui.weights.AxzButton) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Clears the layout tag on the slot-0 ConstraintLayout field, which shares its name with
        // the root parameter but is a different variable; setRootTag then links this binding to
        // the parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Lowers mDirtyFlags from the initializer's all-ones value to 1 and schedules the first
        // rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Since nothing is bound, clearing the flag is the whole rebind, and hasPendingBindings
        // returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

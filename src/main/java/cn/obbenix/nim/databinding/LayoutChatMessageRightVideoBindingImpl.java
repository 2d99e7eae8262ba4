/*
 * Binds the views of a chat message row with a thumbnail, progress indicator, duration and
 * send-status views, and holds no data variables. A static table gives each view ID a slot. The
 * one-argument constructor has mapBindings fill a 14-slot array from that table, and the
 * three-argument constructor passes those slots into the superclass fields. The dirty flag only
 * records whether a rebind is pending, and executeBindings clears it without touching any view.
 */
package cn.obbenix.nim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.nim.R;

public class LayoutChatMessageRightVideoBindingImpl extends LayoutChatMessageRightVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is not listed here and holds
        // the root layout, and every slot in this table must be unique and below the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.chatMsgSelectLayout, 1);
        sViewsWithIds.put(R.ViewIds.chatSelectorCb, 2);
        sViewsWithIds.put(R.ViewIds.myAvatar, 3);
        sViewsWithIds.put(R.ViewIds.myName, 4);
        sViewsWithIds.put(R.ViewIds.messageContainer, 5);
        sViewsWithIds.put(R.ViewIds.thumbnail, 6);
        sViewsWithIds.put(R.ViewIds.progressBar, 7);
        sViewsWithIds.put(R.ViewIds.playView, 8);
        sViewsWithIds.put(R.ViewIds.tvDuration, 9);
        sViewsWithIds.put(R.ViewIds.tvReadStatus, 10);
        sViewsWithIds.put(R.ViewIds.sendStatusContainer, 11);
        sViewsWithIds.put(R.ViewIds.messageSending, 12);
        sViewsWithIds.put(R.ViewIds.ivSendStatus, 13);
    }

    public LayoutChatMessageRightVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is one more than the highest slot, 13, so any new table entry needs this
        // count raised to fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageRightVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so ivSendStatus from
        // slot 13 comes fourth. Each cast must match the view type found in its slot, or
        // construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

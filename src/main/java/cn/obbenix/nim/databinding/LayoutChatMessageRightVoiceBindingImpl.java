/*
 * Fills the voice-row binding's views from an 11-slot array, which mapBindings builds from a
 * static ID-to-slot table, and binds no data variables. Construction stores the views, tags the
 * root and marks one pending rebind. executeBindings only resets the dirty flag, and setVariable
 * and onFieldChange accept input without changing any view.
 */
package cn.obbenix.nim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.nim.R;

public class LayoutChatMessageRightVoiceBindingImpl extends LayoutChatMessageRightVoiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.chatMsgSelectLayout, 1);
        sViewsWithIds.put(R.ViewIds.chatSelectorCb, 2);
        sViewsWithIds.put(R.ViewIds.myAvatar, 3);
        sViewsWithIds.put(R.ViewIds.myName, 4);
        sViewsWithIds.put(R.ViewIds.messageContainer, 5);
        sViewsWithIds.put(R.ViewIds.voicePlayer, 6);
        sViewsWithIds.put(R.ViewIds.tvReadStatus, 7);
        sViewsWithIds.put(R.ViewIds.sendStatusContainer, 8);
        sViewsWithIds.put(R.ViewIds.messageSending, 9);
        sViewsWithIds.put(R.ViewIds.ivSendStatus, 10);
    }

    public LayoutChatMessageRightVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root at slot 0 plus the ten table entries, slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutChatMessageRightVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields to listen to, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (cn.obbenix.nim.widget.ChatVoicePlayView) bindings[6]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // During construction this overwrites the field initializer's all-ones value with
                // 1, because field initializers run before the constructor body.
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
        // Returns true for any variableId and stores nothing, so a caller's variable is accepted
        // but never reaches the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Setting the flag to 0 marks the binding clean. After construction the flag is 1 and
        // hasPendingBindings returns true; after this call it is 0 and the method returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

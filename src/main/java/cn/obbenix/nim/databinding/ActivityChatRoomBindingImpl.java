/*
 * Concrete binding for the chat-room layout, with no variables or observed fields. The
 * one-argument constructor collects the root and seven id-tagged views into an eight-slot array,
 * and the second constructor casts each slot into the parent's parameter order. The only state is
 * mDirtyFlags, which invalidateAll raises to 1 and executeBindings clears, so hasPendingBindings
 * is true only between those two calls.
 */
package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChatRoomBindingImpl extends ActivityChatRoomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids get slots 1 to 7, in the order they are put here; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.nim.R.id.topView, 1);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivBack, 2);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvTitle, 3);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivNotify, 4);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvSubTitle, 5);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivSetting, 6);
        sViewsWithIds.put(cn.obbenix.nim.R.id.frameContent, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are reordered to match the parent constructor: bindings[7] (frameContent) goes
     * first, and bindings[1] (topView) goes fifth, cast to plain View.
     */
    public ActivityChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so invalidateAll's value of 1 is the one left
        // after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no variables, so executing bindings changes no view and only clears the
            // pending flag.
            mDirtyFlags = 0L;
        }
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
        // Any id is reported as set, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Wires the three-TextView binding above to an inflated LinearLayout root. mapBindings uses the
 * static table to fill a 4-slot array, and the constructor casts slots 1 to 3 into the fields and
 * slot 0 into rootLayout. The one dirty flag is set by invalidateAll and cleared by
 * executeBindings, since there is nothing else to bind.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogContactUsBindingImpl extends DialogContactUsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids tvAddWechat, tvCallPhone and tvCancel take slots 1, 2 and 3, which reach
        // addWechatTv, callPhoneTv and cancelTv. Only the index links an id to its field.
        sViewsWithIds.put(cn.obbenix.labour.R.id.tvAddWechat, 1);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tvCallPhone, 2);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tvCancel, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers slots 1 to 3 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here matches parameter order, so bindings[1] to bindings[3] pass straight
        // through.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This leaves a pending rebind, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as dirty.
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
            // No variables exist, so true is returned and the value is unused.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

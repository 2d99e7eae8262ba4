/*
 * Binds a dialog layout whose root DialogLimitLinearLayout holds six identified views, with no
 * variables or expressions. mapBindings fills a seven-slot array placed by sViewsWithIds. The
 * second constructor casts the slots into the superclass fields, with slot 0 feeding dialogLayout.
 * It then tags the root with this binding and schedules a first pass. invalidateAll,
 * executeBindings and hasPendingBindings coordinate only through mDirtyFlags.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginDialogBusinessSecondBindingImpl extends LoginDialogBusinessSecondBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 go to these ids and slot 0 to the root, so mapBindings below needs an array
        // of 7.
        sViewsWithIds.put(cn.obbenix.app.login.R.id.iv_back, 1);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_title, 2);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.iv_close, 3);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.recycler_view, 4);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_cancel, 5);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_sure, 6);
    }

    public LoginDialogBusinessSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LoginDialogBusinessSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass parameters; for example tvTitle, the last
        // argument, reads bindings[2] because tv_title holds slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (cn.obbenix.ui.weights.DialogLimitLinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared first, and setRootTag then attaches this binding to the root
        // view.
        this.dialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate all binding expressions and request a re-bind to capture bindings properties that have no value.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variables exist; any nonzero value means a pass is
                // pending.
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
        // Returns false because the superclass was told to track zero observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a dialog layout whose root is a DialogLimitLinearLayout holding six identified views, with
 * no variables or expressions. mapBindings walks the inflated tree into a seven-slot array placed
 * by sViewsWithIds. The second constructor casts the slots into the superclass fields, using slot
 * 0 for dialogLayout rather than a separate root field. It then records the binding on the root
 * and schedules a first pass. mDirtyFlags is the state that invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginDialogBusinessCategoryBindingImpl extends LoginDialogBusinessCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids take slots 1 to 6; slot 0 belongs to the root, which gives the array size of 7
        // below.
        sViewsWithIds.put(cn.obbenix.app.login.R.id.iv_back, 1);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_title, 2);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.iv_close, 3);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.recycler_view, 4);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_cancel, 5);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_sure, 6);
    }

    public LoginDialogBusinessCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LoginDialogBusinessCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; for example ivClose, the second
        // argument, reads bindings[3] because iv_close was given slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (cn.obbenix.ui.weights.DialogLimitLinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // dialogLayout is the root here, so this is the tag cleared before setRootTag stores this
        // binding on the root.
        this.dialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate all binding expressions and request a re-bind to capture bindings properties that have no value.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because the layout has no variables.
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass has nothing to evaluate, so it only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

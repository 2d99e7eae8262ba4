/*
 * Binds a dialog layout whose root DialogLimitLinearLayout holds six identified views, with no
 * variables or expressions. mapBindings walks the inflated tree into a seven-slot array placed by
 * sViewsWithIds. The second constructor casts slots 1 to 6 into the superclass and keeps slot 0 in
 * its own rootLayout field. It then tags the root and schedules a first pass. mDirtyFlags is the
 * only state that invalidateAll, executeBindings and hasPendingBindings share.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginDialogWorkTypeBindingImpl extends LoginDialogWorkTypeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is left for the root, so these ids take slots 1 to 6 and the array size below is
        // 7.
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_title, 1);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.iv_close, 2);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_label, 3);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.recycler_view, 4);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tvCancel, 5);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tvSure, 6);
    }
    // views
    @NonNull
    public final cn.obbenix.ui.weights.DialogLimitLinearLayout rootLayout;

    public LoginDialogWorkTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LoginDialogWorkTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; for example the tvCancel id sits in
        // slot 5 and is cast to AxzButton as the third argument. A cast that does not match the
        // inflated view's class throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (cn.obbenix.ui.weights.AxzButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (cn.obbenix.ui.weights.AxzButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here rather than in the superclass, which receives only the six
        // identified views.
        this.rootLayout = (cn.obbenix.ui.weights.DialogLimitLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view after that view's tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate all binding expressions and request a re-bind to capture bindings properties that have no value.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout declares no variables.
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
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

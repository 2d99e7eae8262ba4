/*
 * Binds a dialog layout whose LinearLayoutCompat root holds eight identified views, with no
 * variables or expressions. mapBindings walks the inflated tree into a nine-slot array placed by
 * sViewsWithIds. The second constructor casts the slots into the superclass fields, with slot 0
 * becoming rootLayout. It then tags the root with this binding and schedules a first pass.
 * mDirtyFlags is the only state shared by invalidateAll, executeBindings and hasPendingBindings.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginDialogTeamCategoryBindingImpl extends LoginDialogTeamCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids take slots 1 through 8, and slot 0 is the root, so mapBindings below is given
        // size 9.
        sViewsWithIds.put(cn.obbenix.app.login.R.id.titleTv, 1);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.closeIv, 2);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.subTitleScopeTv, 3);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.scopeRecyclerView, 4);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.engineeringCategoryTv, 5);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.engineeringRecycler, 6);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.cancelBtn, 7);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.saveBtn, 8);
    }

    public LoginDialogTeamCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LoginDialogTeamCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order; for example cancelBtn
        // comes first and reads bindings[7], its slot. A cast that does not match the inflated
        // view's class throws ClassCastException.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzButton) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (cn.obbenix.ui.weights.AxzButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // rootLayout is the root, so its tag is cleared before setRootTag stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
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
            // True while any bit is set; for example right after construction the value is 1, and
            // it stays so until executeBindings resets it to 0.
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
        // Returns false because no observable fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

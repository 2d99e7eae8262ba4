package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout login_activity_choice_type: views by id, no variables. */
public class LoginActivityChoiceTypeBindingImpl extends LoginActivityChoiceTypeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.app.login.R.id.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.et_type_search, 2);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tab_recycler, 3);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.sub_type_recycler, 4);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_type_empty_hint, 5);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_type_delete, 6);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_type_reset, 7);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_type_confirm, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LoginActivityChoiceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginActivityChoiceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout login_activity_address_choice: views by id, no variables. */
public class LoginActivityAddressChoiceBindingImpl extends LoginActivityAddressChoiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.app.login.R.id.rv_area, 1);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.layout_choice_bottom, 2);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.rv_city, 3);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_current_location, 4);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_choice_tip, 5);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.layout_choice_tip, 6);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.layout_location, 7);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_choice_sure, 8);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.rv_province, 9);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_relocate, 10);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tv_choice_reset, 11);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.titleBar, 12);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LoginActivityAddressChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginActivityAddressChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[12]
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

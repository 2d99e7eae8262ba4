package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoginLayoutPhoneInputBindingImpl extends LoginLayoutPhoneInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.app.login.R.id.bottomView, 1);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.contentLayout, 2);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.etPhone, 3);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.flPrivacy, 4);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.ivPrivacy, 5);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.phonePanel, 6);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tvChannelRules, 7);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tvLoginOneKey, 8);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tvSendSms, 9);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.tvfindAccount, 10);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.viewLine, 11);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LoginLayoutPhoneInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginLayoutPhoneInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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

package cn.obbenix.feedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout activity_complaint: views by id, no variables. */
public class ActivityComplaintBindingImpl extends ActivityComplaintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.feedback.R.id.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.feedback.R.id.ivAvatar, 2);
        sViewsWithIds.put(cn.obbenix.feedback.R.id.tvName, 3);
        sViewsWithIds.put(cn.obbenix.feedback.R.id.tvPhone, 4);
        sViewsWithIds.put(cn.obbenix.feedback.R.id.et, 5);
        sViewsWithIds.put(cn.obbenix.feedback.R.id.tvLimitNum, 6);
        sViewsWithIds.put(cn.obbenix.feedback.R.id.netWorkButton, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (cn.obbenix.ui.weights.NetWorkButton) bindings[7]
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

package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NimActivityLorbeFenCallingBindingImpl extends NimActivityLorbeFenCallingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivSearchClear, 1);
        sViewsWithIds.put(cn.obbenix.nim.R.id.etSearchValue, 2);
        sViewsWithIds.put(cn.obbenix.nim.R.id.layoutEmpty, 3);
        sViewsWithIds.put(cn.obbenix.nim.R.id.layoutResult, 4);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivAvatar, 5);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvAvatarInitial, 6);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvUserName, 7);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvPhone, 8);
        sViewsWithIds.put(cn.obbenix.nim.R.id.layoutProjectSelector, 9);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvWorkspace, 10);
        sViewsWithIds.put(cn.obbenix.nim.R.id.layoutRoleSelector, 11);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvRole, 12);
        sViewsWithIds.put(cn.obbenix.nim.R.id.btnPrimary, 13);
    }

    public NimActivityLorbeFenCallingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private NimActivityLorbeFenCallingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

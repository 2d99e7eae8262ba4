package cn.obbenix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout layout_home_left_menu: views by id, no variables. */
public class LayoutHomeLeftMenuBindingImpl extends LayoutHomeLeftMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.home.R.id.userInfoLayout, 1);
        sViewsWithIds.put(cn.obbenix.home.R.id.ivAvatar, 2);
        sViewsWithIds.put(cn.obbenix.home.R.id.tvUserName, 3);
        sViewsWithIds.put(cn.obbenix.home.R.id.tvProjectName, 4);
        sViewsWithIds.put(cn.obbenix.home.R.id.ivCloseMenu, 5);
        sViewsWithIds.put(cn.obbenix.home.R.id.tvSearch, 6);
        sViewsWithIds.put(cn.obbenix.home.R.id.tvAddEnt, 7);
        sViewsWithIds.put(cn.obbenix.home.R.id.tvApplyPermission, 8);
        sViewsWithIds.put(cn.obbenix.home.R.id.refreshLayout, 9);
        sViewsWithIds.put(cn.obbenix.home.R.id.scrollView, 10);
        sViewsWithIds.put(cn.obbenix.home.R.id.recyclerView, 11);
        sViewsWithIds.put(cn.obbenix.home.R.id.llNotEntView, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHomeLeftMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutHomeLeftMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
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

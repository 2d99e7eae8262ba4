package cn.obbenix.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout item_worker_home_pending: views by id, no variables. */
public class ItemWorkerHomePendingBindingImpl extends ItemWorkerHomePendingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.team.R.id.title, 1);
        sViewsWithIds.put(cn.obbenix.team.R.id.workspaceName, 2);
        sViewsWithIds.put(cn.obbenix.team.R.id.avatar, 3);
        sViewsWithIds.put(cn.obbenix.team.R.id.userName, 4);
        sViewsWithIds.put(cn.obbenix.team.R.id.createTimestamp, 5);
        sViewsWithIds.put(cn.obbenix.team.R.id.contentLayout, 6);
        sViewsWithIds.put(cn.obbenix.team.R.id.operateArea, 7);
        sViewsWithIds.put(cn.obbenix.team.R.id.btnLeft, 8);
        sViewsWithIds.put(cn.obbenix.team.R.id.btnRight, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemWorkerHomePendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWorkerHomePendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

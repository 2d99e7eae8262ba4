package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout item_worker_order: views by id, no variables. */
public class ItemWorkerOrderBindingImpl extends ItemWorkerOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.labour.R.id.cancelOrderTv, 1);
        sViewsWithIds.put(cn.obbenix.labour.R.id.confirmOrderTv, 2);
        sViewsWithIds.put(cn.obbenix.labour.R.id.ivContactUs, 3);
        sViewsWithIds.put(cn.obbenix.labour.R.id.orderStateTv, 4);
        sViewsWithIds.put(cn.obbenix.labour.R.id.priceView, 5);
        sViewsWithIds.put(cn.obbenix.labour.R.id.professionNameTv, 6);
        sViewsWithIds.put(cn.obbenix.labour.R.id.projectAddressTv, 7);
        sViewsWithIds.put(cn.obbenix.labour.R.id.projectNameTv, 8);
        sViewsWithIds.put(cn.obbenix.labour.R.id.remarkTv, 9);
        sViewsWithIds.put(cn.obbenix.labour.R.id.rewardDocTv, 10);
        sViewsWithIds.put(cn.obbenix.labour.R.id.wantTimeTv, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWorkerOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemWorkerOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.obbenix.labour.ui.weights.LabourPriceView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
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

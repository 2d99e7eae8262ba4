package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout item_find_labour: views by id, no variables. */
public class ItemFindLabourBindingImpl extends ItemFindLabourBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.labour.R.id.headView, 1);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.bossNameTv, 2);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.optionTv, 3);
        sViewsWithIds.put(cn.obbenix.labour.R.id.professionTv, 4);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.priceView, 5);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.leftCountTv, 6);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.skillTagRecyclerView, 7);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.addressTv, 8);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.remarkTv, 9);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.rewardLayout, 10);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.rewardDocTv, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFindLabourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFindLabourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.obbenix.labour.ui.weights.LabourPriceView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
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

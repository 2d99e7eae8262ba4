package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout item_my_labour: views by id, no variables. */
public class ItemMyLabourBindingImpl extends ItemMyLabourBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.labour.R.id.llAcceptedCount, 1);
        sViewsWithIds.put(cn.obbenix.labour.R.id.llConfirmCount, 2);
        sViewsWithIds.put(cn.obbenix.labour.R.id.llUnconfirmedSettledCount, 3);
        sViewsWithIds.put(cn.obbenix.labour.R.id.priceView, 4);
        sViewsWithIds.put(cn.obbenix.labour.R.id.recyclerView, 5);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tvConfirmCount, 6);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tvConfirmLabel, 7);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tvEndTime, 8);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tvProjectName, 9);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tvStatus, 10);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tvTitle, 11);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tvUnconfirmCount, 12);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tvUnconfirmedSettledCount, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyLabourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMyLabourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.obbenix.labour.ui.weights.LabourPriceView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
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

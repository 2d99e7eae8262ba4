package cn.obbenix.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout item_home_task: views by id, no variables. */
public class ItemHomeTaskBindingImpl extends ItemHomeTaskBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.team.R.id.topLayout, 1);
        sViewsWithIds.put(cn.obbenix.team.R.id.tvSubTitle, 2);
        sViewsWithIds.put(cn.obbenix.team.R.id.countTv, 3);
        sViewsWithIds.put(cn.obbenix.team.R.id.unclaimedTv, 4);
        sViewsWithIds.put(cn.obbenix.team.R.id.progressBar, 5);
        sViewsWithIds.put(cn.obbenix.team.R.id.lookWalletsDetailTv, 6);
        sViewsWithIds.put(cn.obbenix.team.R.id.tvMore, 7);
        sViewsWithIds.put(cn.obbenix.team.R.id.recycler, 8);
        sViewsWithIds.put(cn.obbenix.team.R.id.tvEmpty, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemHomeTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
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

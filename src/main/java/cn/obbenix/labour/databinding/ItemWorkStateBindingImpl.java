package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout item_work_state: views by id, no variables. */
public class ItemWorkStateBindingImpl extends ItemWorkStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.bubbleLayout, 1);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.dividerView, 2);
        sViewsWithIds.put(cn.obbenix.labour.R.id.faceView, 3);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.ivCall, 4);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.recyclerView, 5);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tvAvatar, 6);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.tvContent, 7);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.tvDesc, 8);
        sViewsWithIds.put(cn.obbenix.labour.R.id.tvName, 9);
        sViewsWithIds.put(cn.obbenix.labour.R.ViewIds.tvOperate, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWorkStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemWorkStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.obbenix.labour.ui.weights.BubbleLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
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

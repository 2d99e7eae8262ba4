package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutItemRecentContactBindingImpl extends LayoutItemRecentContactBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.nim.R.id.avatar, 1);
        sViewsWithIds.put(cn.obbenix.nim.R.id.chatLayout, 2);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivOffNotify, 3);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivTop, 4);
        sViewsWithIds.put(cn.obbenix.nim.R.id.ivUnRead, 5);
        sViewsWithIds.put(cn.obbenix.nim.R.id.labGroup, 6);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvName, 7);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvSummary, 8);
        sViewsWithIds.put(cn.obbenix.nim.R.id.tvTime, 9);
        sViewsWithIds.put(cn.obbenix.nim.R.id.unReadCount, 10);
    }

    public LayoutItemRecentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutItemRecentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (cn.obbenix.nim.widget.ChatLongPressLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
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

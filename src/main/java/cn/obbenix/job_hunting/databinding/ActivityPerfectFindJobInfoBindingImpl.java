/*
 * Builds ActivityPerfectFindJobInfoBinding from an inflated root: mapBindings fills an array by
 * the id table, the second constructor casts each slot to its view type, and invalidateAll queues
 * the first rebind. With no layout variables, the flag methods below only track and clear the
 * pending state.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

public class ActivityPerfectFindJobInfoBindingImpl extends ActivityPerfectFindJobInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.llAdd, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
        sViewsWithIds.put(R.id.tvAdd, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.jumpBtn, 6);
        sViewsWithIds.put(R.id.submitBtn, 7);
    }
    // dirty flags, all set until the first rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPerfectFindJobInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPerfectFindJobInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: ivAdd comes from slot
        // 3, jumpBtn from 6, llAdd from 2. A slot holding a different view type fails with
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (cn.obbenix.ui.weights.AxzButton) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (cn.obbenix.ui.weights.AxzButton) bindings[7]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and the value is discarded, since executeBindings
        // binds nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Wraps the inflated bargain layout in typed view references and keeps the dirty-flag bookkeeping
 * that ViewDataBinding relies on. The public constructor has mapBindings fill a 17-slot array from
 * the id table. The second constructor casts each slot to its view type, passes the views to the
 * superclass, tags the root and marks the binding dirty. No variable or observable field is
 * stored, so the dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JobHuntingActivityBargainBindingImpl extends JobHuntingActivityBargainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array, from 1 to 16; slot 0 holds the root
     * LinearLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.smart_refresh_layout, 2);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.recycler_view, 3);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.divider_bottom, 4);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_bottom, 5);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_team_manager, 6);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_team_manager_reject, 7);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_team_manager_bargain, 8);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.btn_team_manager_agree, 9);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_worker, 10);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_worker_bargain_btns, 11);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_worker_give_up, 12);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.layout_worker_bargain, 13);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.btn_worker_agree, 14);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.btn_worker_reopen, 15);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.btn_worker_give_up, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public JobHuntingActivityBargainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the highest slot, 16, plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public JobHuntingActivityBargainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. bindings[9],
        // btn_team_manager_agree, goes first and titleBar from slot 1 goes last. A view whose real
        // type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the field initializer after super returns, so mDirtyFlags is all ones at this
        // point. This call narrows it to 0x1L and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the clear in executeBindings from interleaving when they
        // run on different threads.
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
        // Nothing is stored for any id, and every call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bound expressions, so a rebind changes no view. It only resets the flag,
        // and hasPendingBindings returns false until invalidateAll raises it again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

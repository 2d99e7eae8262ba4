/*
 * Fills the team-details binding from the inflated layout. The static table maps eight view ids to
 * slots 1 to 8. mapBindings builds a nine-slot array, and the second constructor casts each slot
 * to the type the parent expects, keeps slot 0 as the root LinearLayout and marks the binding
 * dirty. No variables or observed fields exist, so a rebind only resets the dirty flag.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityTeamDetailsBindingImpl extends ActivityTeamDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null since no included layouts are used.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.topDividerView, 2);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.smart_refresh_layout, 3);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.recyclerView, 4);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.dividerView, 5);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.bottomLayout, 6);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.attentionTeamBtn, 7);
        sViewsWithIds.put(cn.obbenix.job_hunting.R.id.contactBtn, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityTeamDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight mapped ids in slots 1 to 8 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityTeamDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The arguments follow the parent's parameter order: for example,
        // attentionTeamButton takes slot 7 (attentionTeamBtn), and topDividerView, the last
        // parameter, takes slot 2.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (cn.obbenix.ui.weights.AxzButton) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then ties this binding to the root view
        // so it can be retrieved from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after every field assignment so the scheduled rebind sees all views.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so executing just zeroes the flags.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1 and then requests a rebind pass.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No cases: every id returns true and the value is ignored.
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

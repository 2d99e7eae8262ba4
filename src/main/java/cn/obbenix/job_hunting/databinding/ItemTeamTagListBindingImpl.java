/*
 * Maps the team tag list layout onto its five view fields and keeps the root LinearLayout. Binding
 * is limited to a dirty flag, as the layout has no variables and no observed fields.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.job_hunting.R;

public class ItemTeamTagListBindingImpl extends ItemTeamTagListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot order: titleLayout 1, teamTitleTag 2, lookAllTv 3, intro 4, and R.id.recycler_view
        // 5 for the recyclerView field. The root takes slot 0, giving 6 slots.
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.teamTitleTag, 2);
        sViewsWithIds.put(R.id.lookAllTv, 3);
        sViewsWithIds.put(R.id.intro, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    /**
     * Starts as -1L, so the binding counts as pending from construction.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemTeamTagListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemTeamTagListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. Slot 5 must be a RecyclerView and slot 4 an
        // AxzExpandableTextView.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzExpandableTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slot 0 must be a LinearLayout. Its tag is cleared before setRootTag tags the root with
        // this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so a requested rebind only sees fully set fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // true for any id, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag only.
            mDirtyFlags = 0;
        }
    }
}

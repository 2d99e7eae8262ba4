/*
 * Maps the team intro layout onto its two view fields plus a root ConstraintLayout. The binding
 * holds no data: its dirty flag only moves between pending and clear.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.job_hunting.R;

public class ItemTeamIntroBindingImpl extends ItemTeamIntroBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // introTag takes slot 1 and intro slot 2. The root fills slot 0, which gives the 3 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.introTag, 1);
        sViewsWithIds.put(R.id.intro, 2);
    }
    /**
     * Set to -1L so a new instance counts as pending.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTeamIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTeamIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to AxzExpandableTextView and slot 1 to TextView. If the layout's view
        // types change, these casts fail at construction.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzExpandableTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root; its tag is cleared and then set again through setRootTag so the root
        // view can be traced back to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Any nonzero value counts, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always true, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, this is never needed to trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll uses, so a concurrent
            // invalidate is not lost between a check and a reset.
            mDirtyFlags = 0;
        }
    }
}

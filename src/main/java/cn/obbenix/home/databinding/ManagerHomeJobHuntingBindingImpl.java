/*
 * Resolves the job-hunting views by id from an inflated root and tracks one pending-rebind flag.
 * The public constructor maps the view tree into a six-slot array, with slot 0 the root and slots
 * 1 to 5 the ids in sViewsWithIds, then hands those slots to the abstract parent. No variables are
 * bound, so executeBindings only clears the dirty flag.
 */
package cn.obbenix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.home.R;

public class ManagerHomeJobHuntingBindingImpl extends ManagerHomeJobHuntingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and the casts in the constructor read
        // these same indexes, so changing one side means changing the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jobRecruitmentCard, 1);
        sViewsWithIds.put(R.id.jobPublishCard, 2);
        sViewsWithIds.put(R.id.jobRecruitmentView, 3);
        sViewsWithIds.put(R.id.jobHuntingCountTv, 4);
        sViewsWithIds.put(R.id.jobPublishView, 5);
    }

    public ManagerHomeJobHuntingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ManagerHomeJobHuntingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's tag is cleared before setRootTag attaches this binding to it, and
        // invalidateAll then schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here, replacing the initial all-ones value so that
                // hasPendingBindings stays true until executeBindings sets it to 0.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

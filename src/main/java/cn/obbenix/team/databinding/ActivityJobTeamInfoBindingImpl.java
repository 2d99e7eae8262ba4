/*
 * Finds the eleven id-tagged views of the team info layout in one pass, passes them to the base
 * class and keeps the root. No variables or observed objects exist, so binding only clears the
 * single dirty flag. The static table gives each view id a slot from 1 to 11, with slot 0 for the
 * root, and the constructor reads the array by those slots.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.team.R;

public class ActivityJobTeamInfoBindingImpl extends ActivityJobTeamInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers, not argument order, decide which array element each constructor
        // argument reads. Adding a view needs a new slot, a matching cast and a larger size passed
        // to mapBindings.
        sViewsWithIds.put(R.ViewIds.titleBar, 1);
        sViewsWithIds.put(R.ViewIds.clInfo, 2);
        sViewsWithIds.put(R.ViewIds.head, 3);
        sViewsWithIds.put(R.ViewIds.tv_boosName, 4);
        sViewsWithIds.put(R.ViewIds.jobRealAndScore, 5);
        sViewsWithIds.put(R.ViewIds.userDescribe, 6);
        sViewsWithIds.put(R.ViewIds.teamInfo, 7);
        sViewsWithIds.put(R.ViewIds.tvTeamType, 8);
        sViewsWithIds.put(R.ViewIds.tvTeamAddress, 9);
        sViewsWithIds.put(R.ViewIds.view2, 10);
        sViewsWithIds.put(R.ViewIds.Introduction, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityJobTeamInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityJobTeamInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which differs from slot order,
        // so the indices jump, with slot 11 first and slot 10 last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, and hasPendingBindings reports it until executeBindings
                // resets the field to 0.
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
        // There is no view to update, so clearing the flag under the lock is all that ends the
        // pending state once the scheduled rebind runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

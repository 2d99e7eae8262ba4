/*
 * Locates the eleven id-tagged views of the permission layout in one pass, hands them to the base
 * class and keeps the root. Nothing is bound, so executeBindings only clears the dirty flag that
 * invalidateAll sets. Slots 1 to 11 come from the static id table and slot 0 is the root, which is
 * why mapBindings is asked for 12 entries.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.team.R;

public class ActivitySettingPermissionBindingImpl extends ActivitySettingPermissionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.titleBar, 1);
        sViewsWithIds.put(R.ViewIds.appbar, 2);
        sViewsWithIds.put(R.ViewIds.leftArea, 3);
        sViewsWithIds.put(R.ViewIds.avatar, 4);
        sViewsWithIds.put(R.ViewIds.name, 5);
        sViewsWithIds.put(R.ViewIds.labRecycle, 6);
        sViewsWithIds.put(R.ViewIds.llTeamPermission, 7);
        // Some ids use underscores, such as tv_pro and view_add_project, while the base fields use
        // camel case; the slot number is what joins each id to its field.
        sViewsWithIds.put(R.ViewIds.tv_pro, 8);
        sViewsWithIds.put(R.ViewIds.tvRemoveAll, 9);
        sViewsWithIds.put(R.ViewIds.view_add_project, 10);
        sViewsWithIds.put(R.ViewIds.recyclerView, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySettingPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivitySettingPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, which is alphabetical by field
        // name, so slot numbers appear out of sequence. A wrong index between two views of the
        // same type, such as the two RecyclerViews in slots 6 and 11, raises no error and simply
        // swaps them.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit 0x1 is the only flag, and any nonzero value, including the
                // all-ones start value, counts as pending.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds this binding from an inflated view tree. The short constructor has mapBindings collect
 * six slots: the root ConstraintLayout in slot 0 and the five views listed in sViewsWithIds in
 * slots 1 to 5. The long constructor casts them into the base fields, keeps the root as
 * rootLayout, tags the root and requests a first pass. No variables or observable fields exist, so
 * mDirtyFlags is the only state the other methods share.
 */
package cn.obbenix.camerax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogSelectWorkspaceBindingImpl extends DialogSelectWorkspaceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(cn.obbenix.camerax.R.id.tvTitle, 1);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.tvDescription, 2);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.ivRestartLocation, 3);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.tvRestartLocation, 4);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.recyclerView, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogSelectWorkspaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogSelectWorkspaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by field name, so ivRestartLocation takes slot 3 and tvTitle takes
        // slot 1. A slot holding another view type makes its cast throw.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 under the lock marks a pass as pending; requestRebind then schedules
                // that pass rather than running it now.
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
        // Returning false reports that no field change calls for a rebind; the constructor
        // registers no observed fields.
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

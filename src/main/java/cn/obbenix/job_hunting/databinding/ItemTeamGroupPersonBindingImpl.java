/*
 * Finds the four id-bearing views of the team-group person layout and hands them to the parent's
 * fields. It keeps the root ConstraintLayout itself. No variables or observed fields exist, so
 * binding amounts to setting and clearing one dirty flag.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.job_hunting.R;

public class ItemTeamGroupPersonBindingImpl extends ItemTeamGroupPersonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is not in this table; the constructor reads it as the root, so the array needs 5
        // slots (4 ids plus the root).
        sViewsWithIds.put(R.id.userHeadImage, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.roleName, 3);
        sViewsWithIds.put(R.id.intro, 4);
    }
    /**
     * -1L is nonzero, so hasPendingBindings is true until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTeamGroupPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemTeamGroupPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the table above, e.g. R.id.userHeadImage maps to slot 1, which
        // becomes the parent's userHeadImage.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags the root with this binding.
        // invalidateAll comes after both, once every field holds its view.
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
        // False for every field, as none is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing else is written, so the views keep the state they were inflated with or that
            // callers set directly.
            mDirtyFlags = 0;
        }
    }
}

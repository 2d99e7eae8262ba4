/*
 * Binding for the member management layout with no variables and no observed data, so it only maps
 * views and keeps the dirty-flag protocol. The five views found by id through sViewsWithIds are
 * handed to FragmentMembermanageFlagBinding, and the root is kept here. With nothing to write,
 * executeBindings just clears the flag, after which hasPendingBindings reports false.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.team.R;

public class FragmentMembermanageFlagBindingImpl extends FragmentMembermanageFlagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraint, 1);
        sViewsWithIds.put(R.id.edtInputCmt, 2);
        sViewsWithIds.put(R.id.tv_clean, 3);
        sViewsWithIds.put(R.id.list_member, 4);
        sViewsWithIds.put(R.id.ll_null, 5);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FragmentMembermanageFlagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMembermanageFlagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[2]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for a full invalidation and is the only bit this class ever sets.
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
        // Accepts any id and stores nothing, reporting true for every variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, since no view depends on any variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

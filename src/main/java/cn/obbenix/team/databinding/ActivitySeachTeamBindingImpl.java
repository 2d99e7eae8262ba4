/*
 * Turns an inflated team search view tree into a binding whose eight view fields are filled from
 * one pass over the tree. sViewsWithIds tells the base class which slot each view ID goes to. The
 * array constructor casts the slots into typed fields and then marks the binding dirty. Because no
 * variables or observables exist, executeBindings only resets the dirty flag.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.team.R;

public class ActivitySeachTeamBindingImpl extends ActivitySeachTeamBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow this list, and slot 0 belongs to the root LinearLayout. Adding an ID
        // means taking the next free slot and raising the count passed to mapBindings.
        sViewsWithIds.put(R.id.edSearch, 1);
        sViewsWithIds.put(R.id.ivClearHistoryContent, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.ll_search_layout, 4);
        sViewsWithIds.put(R.id.tvHistory, 5);
        sViewsWithIds.put(R.id.ivClearHistory, 6);
        sViewsWithIds.put(R.id.recyclerViewHistory, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivitySeachTeamBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight mapped IDs plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    public ActivitySeachTeamBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor: ivClearHistory is slot 6 but is
        // passed second, before ivClearHistoryContent in slot 2.
        super(bindingComponent, root, 0,
                (EditText) bindings[1],
                (ImageView) bindings[6],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[4],
                (RecyclerView) bindings[8],
                (RecyclerView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[5]);
        // The root is cast to LinearLayout, so the layout's outer view must be that type or this
        // cast throws during construction.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

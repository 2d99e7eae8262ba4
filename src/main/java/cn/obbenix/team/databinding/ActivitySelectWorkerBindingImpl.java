/*
 * Builds the worker selection binding from an inflated view tree in two steps: the base class
 * collects views into an array by the slots in sViewsWithIds, then the array constructor casts
 * them into the typed fields. A dirty flag records whether a rebind is due. invalidateAll sets it
 * and asks the base class to schedule one, and executeBindings clears it without touching any
 * view, since the layout binds no data.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.team.R;
import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public class ActivitySelectWorkerBindingImpl extends ActivitySelectWorkerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 7 in this order, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.edSearch, 2);
        sViewsWithIds.put(R.id.ll_search_result, 3);
        sViewsWithIds.put(R.id.searchResult, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.ll_btnBrg, 6);
        sViewsWithIds.put(R.id.btn_complete, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivitySelectWorkerBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the seven mapped IDs plus the root; the array must be at least one longer than
        // the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    public ActivitySelectWorkerBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so btnComplete, held in slot 7, is passed
        // first and titleBar, in slot 1, last.
        super(bindingComponent, root, 0,
                (AxzButton) bindings[7],
                (EditText) bindings[2],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[5],
                (TextView) bindings[4],
                (AxzTitleBar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. The field starts at -1 and this sets it to 1;
            // hasPendingBindings reports both as true until executeBindings stores 0.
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

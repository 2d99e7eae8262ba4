/*
 * Binds the workspace choice dialog layout with no variables. It finds the container, title, close
 * image and list by id and keeps the root view as a FrameLayout. Constructing it schedules one
 * pass with bit 0x1. executeBindings only clears that bit and writes nothing to the views, so
 * hasPendingBindings is true only until that pass runs.
 */
package cn.obbenix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.home.R;

public class HomeWorkspaceChoiceDialogBindingImpl extends HomeWorkspaceChoiceDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 4. The base constructor receives them as close image (3),
        // container (1), list (4), then title (2).
        sViewsWithIds.put(R.id.layoutView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.closeIv, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public HomeWorkspaceChoiceDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HomeWorkspaceChoiceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 must be a FrameLayout, or this cast throws ClassCastException.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the single pass that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * There are no variables here: nothing is stored, and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There is nothing to bind; the pass just clears the pending bit.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

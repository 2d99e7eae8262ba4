/*
 * Maps a layout with a title bar, a search text view, a main list and a letter-bar list to typed
 * fields, without data variables. mapBindings fills a five-slot array from viewIdMap, and the long
 * constructor casts slots 1 to 4 into the parent's fields, while slot 0 stays the root
 * ConstraintLayout. invalidateAll, hasPendingBindings and executeBindings coordinate through
 * dirtyFlags under the object's lock.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.labour.R;

public class ActivitySelectPublishJobTypeBindingImpl extends ActivitySelectPublishJobTypeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.titleBar, 1);
        viewIdMap.put(R.ViewIds.tv_search, 2);
        viewIdMap.put(R.ViewIds.recycler_view, 3);
        viewIdMap.put(R.ViewIds.letterBarRecyclerView, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ActivitySelectPublishJobTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids mapped to 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public ActivitySelectPublishJobTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so tv_search at slot 2 arrives last as
        // searchTextView, while slot 4 comes first as letterBarRecyclerView.
        super(bindingComponent, root, 0
              , (androidx.recyclerview.widget.RecyclerView) bindings[4]
              , (androidx.recyclerview.widget.RecyclerView) bindings[3]
              , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
              , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}

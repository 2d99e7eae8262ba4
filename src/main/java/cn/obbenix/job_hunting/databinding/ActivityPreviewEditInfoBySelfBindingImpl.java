/*
 * Builds ActivityPreviewEditInfoBySelfBinding from an inflated root whose top element is a
 * ConstraintLayout, unlike the LinearLayout roots of the sibling bindings. mapBindings fills a
 * five-slot array by the id table, the constructor casts the slots into the superclass fields, and
 * the flag methods only mark and clear a pending rebind.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

public class ActivityPreviewEditInfoBySelfBindingImpl extends ActivityPreviewEditInfoBySelfBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        // Four ids take slots 1 to 4 and the root slot 0, giving the size 5 used below;
        // recycler_view and bt_go reach the recyclerView and btGo fields.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.dividerView, 3);
        sViewsWithIds.put(R.id.bt_go, 4);
    }
    // dirty flags, all set until the first rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPreviewEditInfoBySelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPreviewEditInfoBySelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzButton) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            );
        // If the layout's root stops being a ConstraintLayout, this cast throws ClassCastException
        // when the binding is created.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every variable id and ignores the value, since the layout declares none
        // to bind.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this reset hasPendingBindings returns false until invalidateAll sets a flag
            // again.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Casts the map preview layout's views out of the mapped slot array and hands them to the parent.
 * The root ConstraintLayout is slot 0 and doubles as constraintRoot, so no separate root field is
 * kept. The layout has no variables, so each binding pass only clears the dirty flag.
 */
package cn.obbenix.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMapPreviewBindingImpl extends ActivityMapPreviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 follow the root, and the count of 4 passed to mapBindings is one past the
        // highest slot.
        sViewsWithIds.put(cn.obbenix.map.R.id.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.map.R.id.map, 2);
        sViewsWithIds.put(cn.obbenix.map.R.id.ivNavigation, 3);
    }

    public ActivityMapPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMapPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.amap.api.maps.MapView) bindings[2]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            );
        // Clears the tag the root carried during mapping. setRootTag then records this binding on
        // the root view.
        this.constraintRoot.setTag(null);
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
    /**
     * All bits are set until the constructor's invalidateAll resets the flag to 0x1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

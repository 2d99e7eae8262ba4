/*
 * Concrete binding for the empty-state layout. A static table maps four view ids to slots 1 to 4,
 * mapBindings fills a five-slot array with the LinearLayout root in slot 0, and every slot, root
 * included, goes to the parent constructor. With no variables, the dirty-flag methods only
 * schedule and then clear one rebind.
 */
package cn.obbenix.resources.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecycleCommonEmptyBindingImpl extends RecycleCommonEmptyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor reads: image 1, text 2, first-publish container
        // 3, publish button 4.
        sViewsWithIds.put(cn.obbenix.resources.R.ResIds.img_empty, 1);
        sViewsWithIds.put(cn.obbenix.resources.R.ResIds.txt, 2);
        sViewsWithIds.put(cn.obbenix.resources.R.ResIds.llFistPublish, 3);
        sViewsWithIds.put(cn.obbenix.resources.R.ResIds.publish, 4);
    }

    public RecycleCommonEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: the root at 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecycleCommonEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent's order is root, image, container, button, text, so the slots are read as 0,
        // 1, 3, 4, 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout is set by the parent from slot 0 and needs only its binding tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit after construction so the first rebind is queued.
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
                return true;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

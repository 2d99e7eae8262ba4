/*
 * Concrete binding for the picture choice layout. A static table maps four view ids to array
 * slots; mapBindings fills a five-slot array in which slot 0 is the LinearLayout root, and the
 * constructor casts each slot into its field. With no variables to bind, invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear a single dirty bit.
 */
package cn.obbenix.resources.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChoicePictureBindingImpl extends LayoutChoicePictureBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put assigns a view id to an array slot; the constructor reads those same indices,
        // so a change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.resources.R.ResIds.jobAddImageText, 1);
        sViewsWithIds.put(cn.obbenix.resources.R.ResIds.tvSubTitle, 2);
        sViewsWithIds.put(cn.obbenix.resources.R.ResIds.jobAddImageCountText, 3);
        // With slot 0 reserved for the root, the highest index 4 is why the array needs five
        // slots.
        sViewsWithIds.put(cn.obbenix.resources.R.ResIds.recyclerView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutChoicePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutChoicePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments follow the parent's order rather than the slots: count is slot 3,
        // add-image 1, list 4, subtitle 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept in a field declared here, since the parent takes only the four inner
        // views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is called last so that the first rebind is scheduled only after every field is set.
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
            // The flag is reset under the lock, so a concurrent invalidateAll cannot be lost
            // halfway.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

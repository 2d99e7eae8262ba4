/*
 * Concrete binding for the tab view layout, built from an array of root views rather than one
 * root. mapBindings fills a four-slot array, and the constructor casts each slot into the parent's
 * fields. There are no variables, so invalidateAll, hasPendingBindings and executeBindings only
 * set, read and clear one dirty bit.
 */
package cn.obbenix.resources.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAxzoTabViewBindingImpl extends LayoutAxzoTabViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so mapBindings must fill all four slots from the views'
        // binding tags.
        sViewsWithIds = null;
    }

    public LayoutAxzoTabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // The slot count 4 matches the four views cast in the next constructor, at indices 0 to 3.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    public LayoutAxzoTabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // roots[0] becomes the parent's single root; the slots map icon 0, count 1, subtitle 2,
        // title 3, and each cast must match the view type in that slot.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The binding tags are cleared once each view is held in a field.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.countText.setTag(null);
        // Every root in the array is tagged with this binding, not just roots[0].
        setRootTag(roots);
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
            // No expressions are applied; clearing the bit makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

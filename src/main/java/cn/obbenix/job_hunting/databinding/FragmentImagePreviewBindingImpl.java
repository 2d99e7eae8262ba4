/*
 * Binds a layout whose root is a PhotoViewWrapper holding one PhotoView, with no bindable
 * variables. The first constructor fills a 2-slot array through mapBindings. The second
 * constructor casts slot 1 to PhotoView for the superclass and slot 0 to the wrapper, then
 * schedules a first rebind. mDirtyFlags, guarded by synchronized(this), records whether that
 * rebind is still pending.
 */
package cn.obbenix.job_hunting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;
import cn.obbenix.job_hunting.widget.PhotoViewWrapper;

import com.github.chrisbanes.photoview.PhotoView;

public class FragmentImagePreviewBindingImpl extends FragmentImagePreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only mapped id; with slot 0 kept for the root, the array needs exactly 2 entries.
        sViewsWithIds.put(R.id.photoView, 1);
    }
    @NonNull
    public final PhotoViewWrapper mboundView0;

    public FragmentImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PhotoView) bindings[1]
            );
        // Throws ClassCastException if the root is not a PhotoViewWrapper; its tag is cleared and
        // this binding is attached to root.
        this.mboundView0 = (PhotoViewWrapper) bindings[0];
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
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a rebind does, since no data is bound to the PhotoView.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for webview_activity_preview_browse, built from the three-slot view array that
 * ViewDataBinding.mapBindings fills using viewIdMap. It hands the title bar and the content frame
 * to the abstract parent and keeps the FrameLayout root itself. The layout has no variables or
 * observables, so the dirty flag only records that a rebind was requested until executeBindings
 * clears it.
 */
package cn.obbenix.app.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.app.webview.R;
import cn.obbenix.ui.weights.AxzTitleBar;

public class WebviewActivityPreviewBrowseBindingImpl extends WebviewActivityPreviewBrowseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.Ids.titleBar, 1);
        // Slot 0 is the root, titleBar fills slot 1, and the view with id content fills slot 2,
        // which becomes the parent's container field.
        sparseIntArray.put(R.Ids.content, 2);
    }

    public WebviewActivityPreviewBrowseBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewIdMap));
    }

    public WebviewActivityPreviewBrowseBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Argument order matters: slot 2 goes to the container parameter and slot 1 to the title
        // bar, the reverse of the slot numbering.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[2], (AxzTitleBar) objArr[1]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any variable id and ignores the value, since the layout binds nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}

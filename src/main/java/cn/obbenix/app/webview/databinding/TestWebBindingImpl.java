/*
 * Concrete binding for test_web. The secondary constructor receives the views collected by
 * ViewDataBinding.mapBindings, passes the WebView up to TestWebBinding and keeps the
 * ConstraintLayout root. The layout declares no variables or observable fields, so the dirty-flag
 * methods only record whether a rebind was requested. invalidateAll sets the flag, executeBindings
 * clears it, and both of these, along with hasPendingBindings, synchronize on the binding itself.
 */
package cn.obbenix.app.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.app.webview.R;

import com.tencent.smtt.sdk.WebView;

public class TestWebBindingImpl extends TestWebBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slot 0 is reserved for the root view, so the view with id R.Ids.web lands in slot 1.
        // That is why mapBindings is told to allocate 2 slots.
        sparseIntArray.put(R.Ids.web, 1);
    }

    public TestWebBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includes, viewIdMap));
    }

    public TestWebBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (WebView) objArr[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the layout marker tag that DataBinderMapperImpl matched, now that the binding has
        // been created.
        constraintLayout.setTag(null);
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

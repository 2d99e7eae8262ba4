/*
 * Concrete binding for webview_activity_webview, fed by a seven-slot array that
 * ViewDataBinding.mapBindings fills from viewIdMap, with the LinearLayout root in slot 0. The
 * constructor casts each slot to its view type, forwards six of them to the abstract parent and
 * keeps the root. The layout has no variables or observables, so the overrides only maintain a
 * synchronized dirty flag between invalidateAll and executeBindings.
 */
package cn.obbenix.app.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.app.webview.R;
import cn.obbenix.ui.weights.AxzTitleBar;
import cn.obbenix.ui.weights.ProgressBarView;

public class WebviewActivityWebviewBindingImpl extends WebviewActivityWebviewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.Ids.safeAreaView, 1);
        sparseIntArray.put(R.Ids.containerLayout, 2);
        sparseIntArray.put(R.Ids.titleBar, 3);
        sparseIntArray.put(R.Ids.progress, 4);
        sparseIntArray.put(R.Ids.webviewContainer, 5);
        // Slots follow id order, not field order: safeAreaView takes slot 1 through
        // bottomSafeAreaView at slot 6, giving 7 slots once the root is counted.
        sparseIntArray.put(R.Ids.bottomSafeAreaView, 6);
    }

    public WebviewActivityWebviewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includes, viewIdMap));
    }

    public WebviewActivityWebviewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Example: the parent's first parameter is bottomTextView, so it receives slot 6
        // (bottomSafeAreaView), while safeAreaTextView takes slot 1. A view of the wrong type in
        // any slot makes the cast here throw.
        super(dataBindingComponent, view, 0, (TextView) objArr[6], (LinearLayout) objArr[2], (ProgressBarView) objArr[4], (TextView) objArr[1], (AxzTitleBar) objArr[3], (FrameLayout) objArr[5]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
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
        // Accepts any variable id without storing anything.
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

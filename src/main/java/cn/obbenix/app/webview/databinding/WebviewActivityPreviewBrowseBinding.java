/*
 * Abstract binding for the webview_activity_preview_browse layout, holding a frame container and a
 * title bar. The subclass must pass them in constructor order: frame first, then title bar.
 */
package cn.obbenix.app.webview.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class WebviewActivityPreviewBrowseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AxzTitleBar titleBar;

    public WebviewActivityPreviewBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, AxzTitleBar axzTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = frameLayout;
        this.titleBar = axzTitleBar;
    }
}

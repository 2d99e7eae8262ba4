/*
 * Abstract binding for webview_activity_reader that adds no view fields beyond the root held by
 * ViewDataBinding.
 */
package cn.obbenix.app.webview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebviewActivityReaderBinding extends ViewDataBinding {
    public WebviewActivityReaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

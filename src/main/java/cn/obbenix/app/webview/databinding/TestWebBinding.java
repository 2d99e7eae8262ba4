/*
 * Abstract binding for the test_web layout that exposes its single SDK WebView. TestWebBindingImpl
 * supplies that view after mapping the inflated layout.
 */
package cn.obbenix.app.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class TestWebBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    public TestWebBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}

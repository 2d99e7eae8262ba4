// Stand-in for GrowingIO autotrack (com.growingio, not served): the injected event hooks record nothing.
package com.growingio.android.sdk.autotrack.inject;

public final class WebViewInjector {
    public static void webkitWebViewLoadUrl(Object webView, String url) {}
}

// Stand-in for GrowingIO autotrack (com.growingio, not served): the injected event hooks record nothing.
package com.growingio.android.sdk.autotrack.inject;

public final class X5WebViewInjector {
    public static void x5WebViewLoadUrl(Object webView, String url) {}
}

// Stand-in for GrowingIO autotrack (com.growingio, not served): the injected event hooks record nothing.
package com.growingio.android.sdk.autotrack.inject;

public final class WebChromeClientInjector {
    public static void setWebChromeClient(Object webView, Object client) {}

    public static void setX5WebChromeClient(Object webView, Object client) {}
}

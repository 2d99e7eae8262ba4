// Stand-in for the Tingyun APM agent (com.networkbench, not served): the injected call stands in for
// webView.loadUrl(url), so it loads the page on whichever web view it is given (system or X5).
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public final class NBSWebLoadInstrument {
    public static void loadUrl(View webView, String url) {
        try {
            webView.getClass().getMethod("loadUrl", String.class).invoke(webView, url);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a web view: " + webView, e);
        }
    }
}

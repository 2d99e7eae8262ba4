// Stand-in for GrowingIO v2's AbstractConfiguration (com.growingio.android.sdk.collection, not served):
// the SDK settings; analytics can't be had here, so they change nothing.
package com.growingio.android.sdk.collection;

public abstract class AbstractConfiguration {
    public AbstractConfiguration setDeeplinkCallback(DeeplinkCallback callback) {
        return this;
    }
}

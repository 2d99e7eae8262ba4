// Stand-in for GrowingIO v2's Configuration (com.growingio.android.sdk.collection, not served): the
// settings the app chains; analytics can't be had here, so they change nothing.
package com.growingio.android.sdk.collection;

public class Configuration extends AbstractConfiguration {
    public Configuration trackAllFragments() {
        return this;
    }

    public Configuration setMutiprocess(boolean enable) {
        return this;
    }

    public Configuration setHashTagEnable(boolean enable) {
        return this;
    }

    public Configuration supportMultiProcessCircle(boolean enable) {
        return this;
    }

    public Configuration setUploadExceptionEnable(boolean enable) {
        return this;
    }

    public Configuration setAndroidIdEnable(boolean enable) {
        return this;
    }

    public Configuration setDebugMode(boolean enable) {
        return this;
    }

    public Configuration setTestMode(boolean enable) {
        return this;
    }
}

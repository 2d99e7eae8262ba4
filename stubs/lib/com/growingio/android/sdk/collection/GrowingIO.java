// Stand-in for GrowingIO v2's GrowingIO (com.growingio.android.sdk.collection, not served): starting it
// makes the shared instance that AbstractGrowingIO.getInstance() returns.
package com.growingio.android.sdk.collection;

import android.app.Application;

public class GrowingIO extends AbstractGrowingIO {
    private GrowingIO() {
    }

    public static GrowingIO startWithConfiguration(Application application, AbstractConfiguration configuration) {
        GrowingIO growingIO = new GrowingIO();
        setInstance(growingIO);
        return growingIO;
    }
}

// Stand-in for GrowingIO v2's DeeplinkCallback (com.growingio.android.sdk.collection, not served): told
// the parameters of a deep link that opened the app.
package com.growingio.android.sdk.collection;

import java.util.Map;

public interface DeeplinkCallback {
    void onReceive(Map<String, String> params, int error, long appAwakePassedTime);
}

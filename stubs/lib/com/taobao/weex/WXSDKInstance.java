/*
 * Stand-in for the Weex SDK's page instance (com.taobao.weex.WXSDKInstance, part of DCloud's
 * uni-app runtime, not served by a registry): the context the page runs in.
 */
package com.taobao.weex;

import android.content.Context;

public class WXSDKInstance {
    private final Context context;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}

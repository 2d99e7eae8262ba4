/*
 * Stand-in for the Weex SDK's manager (com.taobao.weex.WXSDKManager, part of DCloud's uni-app
 * runtime, not served): the one instance that holds the runtime's http adapter (the uni hook
 * service replaces it through reflection, by its field name).
 */
package com.taobao.weex;

import com.taobao.weex.adapter.IWXHttpAdapter;

public class WXSDKManager {
    private static final WXSDKManager INSTANCE = new WXSDKManager();

    private IWXHttpAdapter mIWXHttpAdapter;

    public static WXSDKManager getInstance() {
        return INSTANCE;
    }

    public IWXHttpAdapter getIWXHttpAdapter() {
        return mIWXHttpAdapter;
    }
}

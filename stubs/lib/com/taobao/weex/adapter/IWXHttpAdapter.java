/*
 * Stand-in for the Weex SDK's http adapter (com.taobao.weex.adapter.IWXHttpAdapter, part of DCloud's
 * uni-app runtime, not served): what sends a uni-app page's network requests.
 */
package com.taobao.weex.adapter;

import com.taobao.weex.common.WXRequest;
import com.taobao.weex.common.WXResponse;

public interface IWXHttpAdapter {
    void sendRequest(WXRequest request, OnHttpListener listener);

    interface OnHttpListener {
        void onHttpStart();

        void onHttpFinish(WXResponse response);
    }
}

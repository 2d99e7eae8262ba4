/*
 * Stand-in for the Weex SDK's request (com.taobao.weex.common.WXRequest, not served): one request
 * a uni-app page makes.
 */
package com.taobao.weex.common;

import java.util.Map;

public class WXRequest {
    public String url;
    public String method;
    public Map<String, String> paramMap;
    public String body;
}

/*
 * Stand-in for the Weex SDK's response (com.taobao.weex.common.WXResponse, not served): status and
 * body handed back to the page.
 */
package com.taobao.weex.common;

public class WXResponse {
    public String statusCode;
    public byte[] originalData;
    public String errorMsg;
}

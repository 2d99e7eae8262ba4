/*
 * Stand-in for the Weex SDK's JSCallback (not served by a registry): how a module answers the
 * page that called it, once or repeatedly.
 */
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}

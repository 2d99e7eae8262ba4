/*
 * Stand-in for the Umeng push SDK's message (com.umeng.message.entity.UMessage), which no
 * registry serves in the version the app calls. Only what the app reads: the custom extras.
 */
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public Map<String, String> extra = new HashMap<>();

    public UMessage(Map<String, String> extra) {
        if (extra != null) this.extra = extra;
    }
}

// Stand-in for the Tingyun APM agent (com.networkbench, not served): the called members only;
// it collects nothing, debugLog goes to logcat.
package com.networkbench.agent.impl;

import android.content.Context;
import android.util.Log;

public final class NBSAppAgent {
    private static final NBSAppAgent INSTANCE = new NBSAppAgent();

    public static void setCellCollectEnabled(boolean enabled) {}

    public static NBSAppAgent setLicenseKey(String key) { return INSTANCE; }

    public NBSAppAgent setRedirectHost(String host) { return this; }

    public NBSAppAgent setStartOption(int option) { return this; }

    public NBSAppAgent setHttpEnabled(boolean enabled) { return this; }

    public void start(Context context) {}

    public static void setUserIdentifier(String userId) {}

    public static void debugLog(String log, String tag) { Log.d(tag, log); }
}

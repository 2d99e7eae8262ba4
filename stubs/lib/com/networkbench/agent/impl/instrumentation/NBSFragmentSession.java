// Stand-in for the Tingyun APM agent (com.networkbench, not served): the injected fragment timers, no-ops.
package com.networkbench.agent.impl.instrumentation;

import android.view.ViewGroup;

public final class NBSFragmentSession {
    public static void fragmentOnCreateViewBegin(Object fragment, ViewGroup container) {}
    public static void fragmentOnCreateViewEnd(Object fragment) {}
    public static void fragmentResumeBegin(Object fragment) {}
    public static void fragmentResumeEnd(Object fragment) {}
    public static void fragmentStartBegin(Object fragment) {}
    public static void fragmentStartEnd(Object fragment) {}
}

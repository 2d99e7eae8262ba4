// Stand-in for the Tingyun APM agent (com.networkbench, not served): the injected action hooks, no-ops.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public final class NBSActionInstrumentation {
    public static void onClickEventEnter(View view) {}

    public static void onClickEventExit() {}

    public static void onKeyDownAction(int keyCode) {}

    public static void setRowTagForList(Object holder, int position) {}
}

// Stand-in for the Tingyun APM agent (com.networkbench, not served): the injected touch hook, a no-op.
package com.networkbench.agent.impl.instrumentation;

import android.view.MotionEvent;

public final class NBSGestureInstrument {
    public static void dispatchTouchEvent(MotionEvent event) {}
}

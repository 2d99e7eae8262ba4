// Stand-in for the Tingyun APM agent (com.networkbench, not served): the injected run() brackets, no-ops.
package com.networkbench.agent.impl.instrumentation;

public final class NBSRunnableInstrumentation {
    public static void preRunMethod(Object runnable) {}
    public static void sufRunMethod(Object runnable) {}
}

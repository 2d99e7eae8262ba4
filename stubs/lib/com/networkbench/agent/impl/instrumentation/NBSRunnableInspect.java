// Stand-in for the Tingyun APM agent (com.networkbench, not served): the per-runnable field its plugin adds.
package com.networkbench.agent.impl.instrumentation;

public class NBSRunnableInspect {}

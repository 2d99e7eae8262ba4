// Stand-in for the Tingyun APM agent (com.networkbench, not served): the marker its plugin puts on instrumented classes.
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
public @interface NBSInstrumented {}

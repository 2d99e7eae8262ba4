// Stand-in for the Tingyun APM agent (com.networkbench, not served): hands the connection back untouched.
package com.networkbench.agent.impl.instrumentation;

import java.net.URLConnection;

public final class NBSInstrumentation {
    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}

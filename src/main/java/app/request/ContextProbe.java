/*
 * Declares context-based checks for support, readiness and a channel string.
 */
package app.request;

import android.content.Context;

public interface ContextProbe {
    boolean isSupported(Context context);

    boolean isReady(Context context);

    String getChannel(Context context);
}

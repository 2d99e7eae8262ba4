/*
 * Runnable that MainThreadTimerTask posts to the main looper; it calls
 * ExpandedControllerActivity.X with the task's activity and remote media client, between two
 * instrumentation hooks.
 */
package app.cast.controls;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public final class ControllerUpdateRunnable implements Runnable {
    public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();
    public final MainThreadTimerTask task;

    public ControllerUpdateRunnable(MainThreadTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // There is no finally, so an exception from X skips sufRunMethod.
        NBSRunnableInstrumentation.preRunMethod(this);
        ExpandedControllerActivity.X(this.task.activity, this.task.session);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}

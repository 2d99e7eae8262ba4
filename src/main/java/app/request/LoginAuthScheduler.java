/*
 * Runs a token-failure callback after a delay on one shared single-thread scheduler, and can stop
 * all pending work. Scheduling and shutdown are synchronized on the class. Scheduling builds a new
 * executor when the current one is shut down or null, so a shutdown does not block later requests.
 */
package app.request;

import com.chuanglan.shanyan_sdk.listener.LoginAuthCallbacks;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LoginAuthScheduler {
    public static ScheduledExecutorService scheduler = new ScheduledThreadPoolExecutor(1);

    public static synchronized void shutdownScheduler() {
        ExecutorService current = scheduler;
        if (current != null) {
            // shutdownNow discards tasks still waiting, so their pending failure callbacks never
            // fire.
            current.shutdownNow();
        }
    }

    /**
     * 延迟 delay 毫秒后回调 getTokenFailed
     */
    public static synchronized void scheduleTokenFailed(final String token, final long delay, final LoginAuthCallbacks callbacks, final long timeoutOne, final long timeoutTwo, final long timeoutThree) {
        ExecutorService current = scheduler;
        if (current == null || current.isShutdown()) {
            scheduler = new ScheduledThreadPoolExecutor(1);
        }
        scheduler.schedule(new Runnable() {
            public transient NBSRunnableInspect inspect = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                TokenInfo info = TokenInfo.instance;
                // TokenInfo is read when the task runs, not when it is scheduled. The reported
                // time is the start time plus the delay; for example, start 1000 and delay 3000
                // give 4000.
                callbacks.getTokenFailed(info.getCode(), info.getInnerCode(), info.getInnerDesc(), info.getStartTime() + delay, token, timeoutOne, timeoutTwo, timeoutThree);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, delay, TimeUnit.MILLISECONDS);
    }
}

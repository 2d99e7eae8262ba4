/*
 * Delivers messages on the looper given to it. CameraActivity builds it with the main looper and
 * posts an empty message for every face-detection result. handleMessage wraps the base Handler
 * behaviour with performance instrumentation hooks.
 */
package cn.obbenix.camera.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public class MainThreadHandler extends Handler {
    public transient NBSRunnableInspect inspect = new NBSRunnableInspect();
    /**
     * Held as a strong reference for as long as the handler lives.
     */
    private final CameraActivity activity;

    public MainThreadHandler(CameraActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        NBSRunnableInstrumentation.preRunMethod(this);
        super.handleMessage(msg);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}

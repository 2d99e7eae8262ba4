/*
 * Runnable that makes a CastSeekBar send one accessibility event, wrapped in instrumentation
 * hooks; it holds only the seek bar.
 */
package app.cast.controls;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public final class SeekBarEventRunnable implements Runnable {
    public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();
    public final CastSeekBar seekBar;

    public SeekBarEventRunnable(CastSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        // Type 4 is AccessibilityEvent.TYPE_VIEW_SELECTED.
        this.seekBar.sendAccessibilityEvent(4);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}

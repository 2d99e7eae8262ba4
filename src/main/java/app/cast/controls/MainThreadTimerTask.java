/*
 * TimerTask that moves work from the timer thread to the main thread: each run posts a
 * ControllerUpdateRunnable, which reads this task's activity and session, to an h1_2 built on the
 * main looper.
 */
package app.cast.controls;

import android.os.Looper;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.internal.cast.h1_2;

import java.util.TimerTask;

public final class MainThreadTimerTask extends TimerTask {
    public final ExpandedControllerActivity activity;
    public final RemoteMediaClient session;

    public MainThreadTimerTask(ExpandedControllerActivity activity, RemoteMediaClient session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final void run() {
        // A new h1_2 is built on every tick.
        h1_2 handler = new h1_2(Looper.getMainLooper());
        handler.post(new ControllerUpdateRunnable(this));
    }
}

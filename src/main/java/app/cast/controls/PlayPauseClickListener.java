/*
 * Click listener that reports the click to two instrumentation hooks, then calls T on the
 * activity's remote media client, but only when the view from U is clickable and W returns a
 * client.
 */
package app.cast.controls;

import android.view.View;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class PlayPauseClickListener implements View.OnClickListener {
    public final ExpandedControllerActivity activity;

    public PlayPauseClickListener(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewClickInjector.viewOnClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view);
        // A view from U that is not clickable ends the click with no call on the client.
        if (!ExpandedControllerActivity.U(this.activity).isClickable()) {
            // Each return path calls onClickEventExit first, so every onClickEventEnter is paired
            // with an exit.
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMediaClient = ExpandedControllerActivity.W(this.activity);
        if (remoteMediaClient == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        remoteMediaClient.T();
        NBSActionInstrumentation.onClickEventExit();
    }
}

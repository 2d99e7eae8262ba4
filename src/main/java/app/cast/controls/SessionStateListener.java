package app.cast.controls;

import com.google.android.gms.cast.framework.d_2;
import com.google.android.gms.cast.framework.j_2;
import com.google.android.gms.cast.framework.l;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class SessionStateListener implements l {
    public final ExpandedControllerActivity activity;

    public SessionStateListener(ExpandedControllerActivity activity, SessionListenerHolder unused) {
        this.activity = activity;
    }

    /**
     * Only a session end acts, by finishing the activity; the other callbacks just cast, which
     * throws ClassCastException for non-d_2 sessions.
     */
    @Override
    public final void onSessionEnded(j_2 session, int error) {
        session = (d_2) session;
        this.activity.finish();
    }

    @Override
    public final void onSessionEnding(j_2 session) {
        session = (d_2) session;
    }

    @Override
    public final void onSessionResumeFailed(j_2 session, int error) {
        session = (d_2) session;
    }

    @Override
    public final void onSessionResumed(j_2 session, boolean wasSuspended) {
        session = (d_2) session;
    }

    @Override
    public final void onSessionResuming(j_2 session, String sessionId) {
        session = (d_2) session;
    }

    @Override
    public final void onSessionStartFailed(j_2 session, int error) {
        session = (d_2) session;
    }

    @Override
    public final void onSessionStarted(j_2 session, String sessionId) {
        session = (d_2) session;
    }

    @Override
    public final void onSessionStarting(j_2 session) {
        session = (d_2) session;
    }

    @Override
    public final void onSessionSuspended(j_2 session, int error) {
        session = (d_2) session;
    }
}

/*
 * SessionManagerListener for the expanded controller activity. Of its nine callbacks, only
 * onSessionEnded has an effect, and it finishes the activity. The other eight only cast their
 * session argument to CastSession and discard it.
 */
package app.cast.controls;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class SessionStateListener implements SessionManagerListener<Session> {
    public final ExpandedControllerActivity activity;

    /**
     * The holder argument is not stored; only the activity is kept.
     */
    public SessionStateListener(ExpandedControllerActivity activity, SessionListenerHolder unused) {
        this.activity = activity;
    }

    /**
     * Only a session end acts, by finishing the activity; the other callbacks just cast, which
     * throws ClassCastException for non-CastSession sessions.
     */
    @Override
    public final void onSessionEnded(Session session, int error) {
        // The cast runs before finish(), so a session of another type throws and the activity
        // stays open.
        session = (CastSession) session;
        this.activity.finish();
    }

    @Override
    public final void onSessionEnding(Session session) {
        // Assigning the cast result back to the parameter keeps the type check but has no other
        // effect.
        session = (CastSession) session;
    }

    @Override
    public final void onSessionResumeFailed(Session session, int error) {
        session = (CastSession) session;
    }

    @Override
    public final void onSessionResumed(Session session, boolean wasSuspended) {
        session = (CastSession) session;
    }

    @Override
    public final void onSessionResuming(Session session, String sessionId) {
        session = (CastSession) session;
    }

    @Override
    public final void onSessionStartFailed(Session session, int error) {
        session = (CastSession) session;
    }

    @Override
    public final void onSessionStarted(Session session, String sessionId) {
        session = (CastSession) session;
    }

    @Override
    public final void onSessionStarting(Session session) {
        session = (CastSession) session;
    }

    @Override
    public final void onSessionSuspended(Session session, int error) {
        session = (CastSession) session;
    }
}

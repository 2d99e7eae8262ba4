/*
 * Forwards media-client events from the b_2 callback interface to static helpers on
 * ExpandedControllerActivity; d and f ignore their events.
 */
package app.cast.controls;

import android.content.res.Resources;
import android.widget.TextView;

import com.google.android.gms.cast.framework.R;
import com.google.android.gms.cast.framework.media.d_2;
import com.google.android.gms.cast.framework.media.d_2.b_2;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class ControllerMediaCallback implements b_2 {
    public final ExpandedControllerActivity activity;

    /**
     * The handle argument is not stored; only the activity is kept.
     */
    public ControllerMediaCallback(ExpandedControllerActivity activity, ControllerHandle handle) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        ExpandedControllerActivity.Z(this.activity);
    }

    @Override
    public final void b() {
        d_2 remoteMediaClient = ExpandedControllerActivity.W(this.activity);
        // When W gives no client or q() returns false, the activity finishes unless its M flag is
        // set, and nothing else runs either way.
        if (remoteMediaClient == null || !remoteMediaClient.q()) {
            if (!this.activity.M)
                this.activity.finish();
            return;
        }
        // M is cleared before Y and a0 run, so a later b() with no usable client will finish the
        // activity.
        this.activity.M = false;
        ExpandedControllerActivity.Y(this.activity);
        ExpandedControllerActivity.a0(this.activity);
    }

    @Override
    public final void c() {
        ExpandedControllerActivity.a0(this.activity);
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
        // e() sets the loading string from the cast framework's resources on the view from V,
        // which must not be null here because it is not checked.
        TextView loadingIndicatorTextView = ExpandedControllerActivity.V(this.activity);
        Resources resources = this.activity.getResources();
        loadingIndicatorTextView.setText(resources.getString(R.string.cast_expanded_controller_loading));
    }

    @Override
    public final void f() {
    }
}

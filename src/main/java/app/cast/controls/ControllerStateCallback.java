/*
 * Subclasses d_2 so that its e() event calls ExpandedControllerActivity.Y on the held activity;
 * every other d_2 method keeps its inherited behaviour.
 */
package app.cast.controls;

import com.google.android.gms.cast.a_2.d_2;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class ControllerStateCallback extends d_2 {
    public final ExpandedControllerActivity activity;

    public ControllerStateCallback(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void e() {
        ExpandedControllerActivity.Y(this.activity);
    }
}

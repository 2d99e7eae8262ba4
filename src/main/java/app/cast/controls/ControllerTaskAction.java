/*
 * Extends a0_2 so that its a() hook calls ExpandedControllerActivity.a0 on the held activity; the
 * binder passed to the constructor is not stored.
 */
package app.cast.controls;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.internal.cast.a0_2;

public final class ControllerTaskAction extends a0_2 {
    public final ExpandedControllerActivity activity;

    public ControllerTaskAction(ExpandedControllerActivity activity, ControllerBinder binding) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        ExpandedControllerActivity.a0(this.activity);
    }
}

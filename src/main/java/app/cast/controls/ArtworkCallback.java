/*
 * Receives a bitmap through the a_2 callback and swaps the activity's views: the view from S is
 * hidden, and the view from R is shown and given the bitmap.
 */
package app.cast.controls;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.internal.a_2;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class ArtworkCallback implements a_2 {
    public final ExpandedControllerActivity activity;

    public ArtworkCallback(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    @TargetApi(23)
    public final void a(Bitmap bitmap) {
        // A null bitmap leaves both views as they were.
        if (bitmap == null) {
            return;
        }
        // Each view is null-checked on its own, so either one may be absent without blocking the
        // other.
        if (ExpandedControllerActivity.S(this.activity) != null) {
            // 8 is View.GONE, so the hidden view also stops taking layout space; 0 below is
            // View.VISIBLE.
            ExpandedControllerActivity.S(this.activity).setVisibility(8);
        }
        if (ExpandedControllerActivity.R(this.activity) != null) {
            ExpandedControllerActivity.R(this.activity).setVisibility(0);
            ExpandedControllerActivity.R(this.activity).setImageBitmap(bitmap);
        }
    }
}

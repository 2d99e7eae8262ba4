/*
 * Base type with start-tracking, stop-tracking and progress-changed callbacks for a CastSeekBar;
 * each method throws a NullPointerException unless overridden.
 */
package app.cast.controls;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public class SeekBarListener {
    public void onStartTrackingTouch(CastSeekBar seekBar) {
        throw null;
    }

    public void onStopTrackingTouch(CastSeekBar seekBar) {
        throw null;
    }

    public void onProgressChanged(CastSeekBar seekBar, int progress, boolean fromUser) {
        throw null;
    }
}

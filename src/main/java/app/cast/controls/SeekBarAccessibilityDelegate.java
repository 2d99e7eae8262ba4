/*
 * Accessibility delegate that presents a CastSeekBar to accessibility services as a standard
 * SeekBar and lets them step its progress. Events report a.b as the item count and the progress as
 * the current index. Node info advertises scrolling forward and backward for an enabled view on
 * API 16 and up, and performAccessibilityAction handles those two actions by moving progress a
 * twentieth of a.b.
 */
package app.cast.controls;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import app.cast.util.CompatUtil;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public final class SeekBarAccessibilityDelegate extends View.AccessibilityDelegate {
    public final CastSeekBar seekBar;

    /**
     * The second constructor argument is not kept.
     */
    public SeekBarAccessibilityDelegate(CastSeekBar seekBar, ControllerFactory unused) {
        this.seekBar = seekBar;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(view, event);
        event.setClassName(SeekBar.class.getName());
        event.setItemCount(this.seekBar.a.b);
        event.setCurrentItemIndex(this.seekBar.getProgress());
    }

    @Override
    @TargetApi(16)
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setClassName(SeekBar.class.getName());
        if (CompatUtil.isAtLeastJellyBean() && view.isEnabled()) {
            // 4096 and 8192 are AccessibilityNodeInfo.ACTION_SCROLL_FORWARD and
            // ACTION_SCROLL_BACKWARD.
            accessibilityNodeInfo.addAction(4096);
            accessibilityNodeInfo.addAction(8192);
        }
    }

    @Override
    @TargetApi(16)
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        // A disabled view refuses every action, including the superclass defaults.
        if (!view.isEnabled()) {
            return false;
        }
        // The superclass gets the first chance, and the scroll logic runs only if it does not
        // handle the action.
        boolean value = super.performAccessibilityAction(view, action, bundle);
        if (value) {
            return true;
        }
        if (CompatUtil.isAtLeastJellyBean() && (action == 4096 || action == 8192)) {
            CastSeekBar.b(this.seekBar);
            // Integer division: with a.b at 1000 the step is 50, so forward adds 50 and backward
            // subtracts 50; with a.b below 20 the step is 0 and progress does not move.
            int range = this.seekBar.a.b / 20;
            if (action == 8192)
                range = -range;
            // The sum is not clamped in this method before it goes to CastSeekBar.a.
            int progress = this.seekBar.getProgress() + range;
            CastSeekBar.a(this.seekBar, progress);
            CastSeekBar.c(this.seekBar);
        }
        return false;
    }
}

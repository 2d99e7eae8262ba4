// Stand-in for hjq EasyWindow's SpringBackWindowDraggableRule (com.hjq.window, not served): the window
// follows the finger and, when let go, springs back to the nearer screen edge.
package com.hjq.window.draggable;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import com.hjq.window.EasyWindow;

public class SpringBackWindowDraggableRule {
    /** Springs back to the left or the right edge. */
    public static final int ORIENTATION_HORIZONTAL = 0;
    /** Springs back to the top or the bottom edge. */
    public static final int ORIENTATION_VERTICAL = 1;

    private final int orientation;
    private boolean allowMoveToScreenNotch = true;
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private boolean dragging;

    public SpringBackWindowDraggableRule() {
        this(ORIENTATION_HORIZONTAL);
    }

    public SpringBackWindowDraggableRule(int orientation) {
        this.orientation = orientation;
    }

    /** false keeps the window below the status bar (where a notch is). */
    public void setAllowMoveToScreenNotch(boolean allow) {
        allowMoveToScreenNotch = allow;
    }

    /** Called by the window with each touch; true while the touch is a drag. */
    public boolean onTouch(EasyWindow<?> window, MotionEvent event) {
        View root = window.getRootLayout();
        WindowManager.LayoutParams params = window.getWindowParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                int[] location = new int[2];
                root.getLocationOnScreen(location);
                startX = location[0];
                startY = location[1];
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) > ViewConfiguration.get(root.getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    params.gravity = Gravity.TOP | Gravity.START;
                }
                if (dragging) {
                    params.x = startX + (int) dx;
                    params.y = clampY(startY + (int) dy, root);
                    window.update();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                springBack(window, root, params);
                return true;
            default:
                return dragging;
        }
    }

    private int clampY(int y, View root) {
        DisplayMetrics metrics = root.getResources().getDisplayMetrics();
        int top = allowMoveToScreenNotch ? 0 : statusBarHeight(root.getResources());
        return Math.max(top, Math.min(y, metrics.heightPixels - root.getHeight()));
    }

    private void springBack(EasyWindow<?> window, View root, WindowManager.LayoutParams params) {
        DisplayMetrics metrics = root.getResources().getDisplayMetrics();
        boolean horizontal = orientation == ORIENTATION_HORIZONTAL;
        int from = horizontal ? params.x : params.y;
        int size = horizontal ? root.getWidth() : root.getHeight();
        int screen = horizontal ? metrics.widthPixels : metrics.heightPixels;
        int start = horizontal || allowMoveToScreenNotch ? 0 : statusBarHeight(root.getResources());
        int to = from + size / 2 < screen / 2 ? start : screen - size;
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            if (horizontal) params.x = (int) a.getAnimatedValue();
            else params.y = (int) a.getAnimatedValue();
            if (window.isShowing()) window.update();
        });
        animator.start();
    }

    private static int statusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}

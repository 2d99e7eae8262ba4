// Stand-in for PhotoView's PhotoViewAttacher (com.github.chrisbanes.photoview, not served): the touch
// handling of a PhotoView: pinch and double tap zoom (1x to 3x), drag within the zoomed picture, and
// taps outside the picture reported to the listener.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;
    private final ImageView imageView;
    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final Matrix draw = new Matrix();
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnOutsidePhotoTapListener outsideListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scaleDetector.isInProgress()) return false;
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = scale() > 1.01f ? 1f : DOUBLE_TAP_SCALE;
                zoomBy(target / scale(), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF shown = getDisplayRect();
                if (shown != null && !shown.contains(e.getX(), e.getY()) && outsideListener != null) {
                    outsideListener.onOutsidePhotoTap(PhotoViewAttacher.this.imageView);
                    return true;
                }
                return PhotoViewAttacher.this.imageView.performClick();
            }
        });
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        outsideListener = listener;
    }

    /** Where the picture is drawn, in the view's coordinates; null without a picture. */
    public RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) return null;
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        draw.set(base);
        draw.postConcat(zoom);
        draw.mapRect(rect);
        return rect;
    }

    /** Fits the picture inside the view, centred, unzoomed. */
    void reset() {
        Drawable d = imageView.getDrawable();
        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int vh = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        base.reset();
        zoom.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && vw > 0 && vh > 0) {
            base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private float scale() {
        float[] values = new float[9];
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_SCALE, scale() * factor));
        factor = target / scale();
        zoom.postScale(factor, factor, focusX, focusY);
        apply();
    }

    /** Keeps the picture covering the view where it is larger than it, centred where smaller; then shows it. */
    private void apply() {
        RectF shown = getDisplayRect();
        if (shown != null) {
            float w = imageView.getWidth();
            float h = imageView.getHeight();
            float dx = shown.width() <= w ? (w - shown.width()) / 2 - shown.left
                    : shown.left > 0 ? -shown.left : shown.right < w ? w - shown.right : 0;
            float dy = shown.height() <= h ? (h - shown.height()) / 2 - shown.top
                    : shown.top > 0 ? -shown.top : shown.bottom < h ? h - shown.bottom : 0;
            zoom.postTranslate(dx, dy);
        }
        draw.set(base);
        draw.postConcat(zoom);
        imageView.setImageMatrix(draw);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView.getDrawable() == null) return false;
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        if (scale() > 1.01f && v.getParent() != null) v.getParent().requestDisallowInterceptTouchEvent(true);
        return handled;
    }
}

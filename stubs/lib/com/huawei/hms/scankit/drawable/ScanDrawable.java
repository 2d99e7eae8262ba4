/*
 * Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served): the scan box's moving line.
 * A plain drawing: a corner mark in each corner and a line that runs top to bottom while started.
 */
package com.huawei.hms.scankit.drawable;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class ScanDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float position;

    public ScanDrawable(Resources resources) {
        density = resources.getDisplayMetrics().density;
        paint.setColor(0xFF2E7DF6);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float stroke = 3 * density, corner = 20 * density;
        paint.setStrokeWidth(stroke);
        // corner marks
        canvas.drawLine(b.left, b.top, b.left + corner, b.top, paint);
        canvas.drawLine(b.left, b.top, b.left, b.top + corner, paint);
        canvas.drawLine(b.right, b.top, b.right - corner, b.top, paint);
        canvas.drawLine(b.right, b.top, b.right, b.top + corner, paint);
        canvas.drawLine(b.left, b.bottom, b.left + corner, b.bottom, paint);
        canvas.drawLine(b.left, b.bottom, b.left, b.bottom - corner, paint);
        canvas.drawLine(b.right, b.bottom, b.right - corner, b.bottom, paint);
        canvas.drawLine(b.right, b.bottom, b.right, b.bottom - corner, paint);
        // the scan line
        float y = b.top + b.height() * position;
        canvas.drawLine(b.left + corner, y, b.right - corner, y, paint);
    }

    @Override
    public void start() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

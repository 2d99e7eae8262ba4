package cn.obbenix.camera.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** A transparent surface over the camera preview that outlines the faces found in the last frame. */
public class FaceRectView extends SurfaceView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FaceRectView(Context context) {
        this(context, null);
    }

    public FaceRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.GREEN);
    }

    /** Clears the surface and draws one rectangle per face; no-op while the surface is not there. */
    public void drawFaceRects(Rect[] rects) {
        if (!getHolder().getSurface().isValid()) {
            return;
        }
        Canvas canvas = getHolder().lockCanvas();
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        for (Rect rect : rects) {
            canvas.drawRect(rect, paint);
        }
        getHolder().unlockCanvasAndPost(canvas);
    }
}

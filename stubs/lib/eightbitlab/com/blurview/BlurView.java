// Stand-in for BlurView (eightbitlab.com.blurview, not served): a frame that shows a blurred copy of
// what its root view draws behind it, under an overlay colour, with its own children on top.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final int SCALE = 8;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect dst = new Rect();
    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private float radius = 16;
    private int overlayColor;
    private boolean autoUpdate;
    private boolean capturing;
    private Bitmap blurred;
    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        if (!capturing && isShown()) {
            Bitmap before = blurred;
            capture();
            if (before == null || blurred == null || !before.sameAs(blurred)) invalidate();
        }
        return true;
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** root: the view whose drawing is blurred (an ancestor of this one, e.g. the screen's content). */
    public BlurViewFacade setupWith(ViewGroup root, BlurAlgorithm algorithm) {
        this.root = root;
        this.algorithm = algorithm;
        capture();
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        capture();
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        if (autoUpdate == enabled) return this;
        autoUpdate = enabled;
        if (root != null && isAttachedToWindow()) {
            if (enabled) root.getViewTreeObserver().addOnPreDrawListener(preDraw);
            else root.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        }
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoUpdate && root != null) root.getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (root != null) root.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        capture();
    }

    /** Draws the root, less this view, into a small bitmap at this view's place and blurs it. */
    private void capture() {
        if (root == null || algorithm == null || getWidth() == 0 || getHeight() == 0) return;
        int w = Math.max(1, getWidth() / SCALE);
        int h = Math.max(1, getHeight() / SCALE);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int[] mine = new int[2];
        int[] theirs = new int[2];
        getLocationInWindow(mine);
        root.getLocationInWindow(theirs);
        canvas.scale(1f / SCALE, 1f / SCALE);
        canvas.translate(theirs[0] - mine[0], theirs[1] - mine[1]);
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        blurred = algorithm.blur(bitmap, radius / SCALE);
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) return; // the root is being drawn into the blur: leave this view out
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurred != null) {
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, dst, paint);
        }
        canvas.drawColor(overlayColor);
    }
}

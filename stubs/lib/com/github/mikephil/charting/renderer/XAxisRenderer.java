// Stand-in for MPAndroidChart's XAxisRenderer (com.github.mikephil.charting, not served): draws an x-axis
// label at a point, placed by its anchor and turned by an angle; subclasses change how a label looks.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint.setColor(xAxis.getTextColor());
        mAxisLabelPaint.setTextSize(xAxis.getTextSize());
    }

    /** anchor (0..1, 0..1): which point of the label's box sits at (x, y). */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        if (c == null || formattedLabel == null) return;
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        mAxisLabelPaint.getTextBounds(formattedLabel, 0, formattedLabel.length(), bounds);
        float ax = anchor == null ? 0 : anchor.x;
        float ay = anchor == null ? 0 : anchor.y;
        Paint.Align align = mAxisLabelPaint.getTextAlign();
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        if (angleDegrees == 0f) {
            c.drawText(formattedLabel, x - bounds.left - bounds.width() * ax, y - metrics.ascent - lineHeight * ay, mAxisLabelPaint);
        } else {
            FSize box = Utils.getSizeOfRotatedRectangleByDegrees(bounds.width(), lineHeight, angleDegrees);
            float cx = x - box.width * (ax - 0.5f);
            float cy = y - box.height * (ay - 0.5f);
            FSize.recycleInstance(box);
            c.save();
            c.translate(cx, cy);
            c.rotate(angleDegrees);
            c.drawText(formattedLabel, -bounds.left - bounds.width() * 0.5f, -metrics.ascent - lineHeight * 0.5f, mAxisLabelPaint);
            c.restore();
        }
        mAxisLabelPaint.setTextAlign(align);
    }
}

/*
 * Draws each day cell of a one-row week strip by overriding the library's WeekView hooks. It uses
 * the same paints, JSON scheme keys and marker rules as the month grid. The hooks receive only the
 * cell's left x, so every vertical position is measured from the top of the row. Unlike the month
 * grid, the unselected branch works out the label position even when there is no label. It also
 * resets bluePaint's colour whenever it draws a dot.
 */
package cn.obbenix.resume.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.gson.Gson;
import com.haibin.calendarview.WeekView;

import java.util.HashMap;
import java.util.Map;

import com.haibin.calendarview.Calendar;

public class AxzWeekView extends WeekView {

    public Paint hintPaint = new Paint();
    public Paint headerPaint = new Paint();
    public Paint yellowPaint = new Paint();
    public Paint bluePaint = new Paint();
    public Paint whitePaint = new Paint();
    public Paint todayPaint = new Paint();
    public Paint greenPaint = new Paint();
    public Paint orangePaint = new Paint();
    public Paint strokePaint = new Paint();
    public float textOffset, textBaseline;
    public int padding;
    public int markerOffset = dpToPx(getContext(), 9);
    /**
     * markerOffset2 is the offset that onDrawScheme reads for the dot, measured from mTextBaseLine
     * down to the dot's centre.
     */
    public int markerOffset2 = dpToPx(getContext(), 9);
    public float dotRadius = dpToPx(getContext(), 2);

    public AxzWeekView(Context context) {
        super(context);

        // The stroke width of 4 is in raw pixels, unlike the dp-converted sizes used elsewhere.
        strokePaint.setStrokeWidth(4);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.parseColor("#4682FA"));
        strokePaint.setStyle(Paint.Style.STROKE);

        bluePaint.setTextSize(dpToPx(context, 10));
        bluePaint.setColor(Color.parseColor("#4682FA"));
        bluePaint.setAntiAlias(true);
        bluePaint.setFakeBoldText(false);

        whitePaint.setTextSize(dpToPx(context, 10));
        whitePaint.setColor(Color.parseColor("#ffffff"));
        whitePaint.setAntiAlias(true);
        whitePaint.setFakeBoldText(false);

        hintPaint.setTextSize(dpToPx(context, 8));
        hintPaint.setColor(Color.WHITE);
        hintPaint.setAntiAlias(true);
        hintPaint.setFakeBoldText(true);

        headerPaint.setAntiAlias(true);
        headerPaint.setStyle(Paint.Style.FILL);
        headerPaint.setTextAlign(Paint.Align.CENTER);
        headerPaint.setFakeBoldText(true);

        textOffset = dpToPx(getContext(), 7);
        padding = dpToPx(getContext(), 2);
        Paint.FontMetrics metrics = headerPaint.getFontMetrics();
        // The baseline uses headerPaint's metrics at its default text size, because no size is set
        // on that paint.
        textBaseline = textOffset - metrics.descent
                + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);

        todayPaint.setAntiAlias(true);
        todayPaint.setStyle(Paint.Style.FILL);
        todayPaint.setTextAlign(Paint.Align.CENTER);
        todayPaint.setColor(Color.parseColor("#ffffff"));
        todayPaint.setFakeBoldText(true);
        todayPaint.setTextSize(dpToPx(context, 14));

        mCurMonthTextPaint.setAntiAlias(true);
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurMonthTextPaint.setColor(Color.parseColor("#1c1c1e"));
        mCurMonthTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setTextSize(dpToPx(context, 14));

        // These are the base view's paints for day numbers; the 0x70 alpha renders days outside
        // the current month fainter.
        mOtherMonthTextPaint.setAntiAlias(true);
        mOtherMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mOtherMonthTextPaint.setColor(Color.parseColor("#701C1C1E"));
        mOtherMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setTextSize(dpToPx(context, 14));

        greenPaint.setAntiAlias(true);
        greenPaint.setStyle(Paint.Style.FILL);
        greenPaint.setColor(Color.parseColor("#08A86D"));

        orangePaint.setAntiAlias(true);
        orangePaint.setStyle(Paint.Style.FILL);
        orangePaint.setColor(Color.parseColor("#FF943C"));

        yellowPaint.setAntiAlias(true);
        yellowPaint.setStyle(Paint.Style.FILL);
        yellowPaint.setColor(Color.parseColor("#FF9A26"));
    }

    /**
     * Rounds to the nearest pixel: at a density of 3, 13dp gives 39 + 0.5 = 39.5, which truncates
     * to 39.
     */
    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5F);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        String scheme = calendar.getScheme();
        Gson gson = new Gson();
        // The scheme string is expected to be a JSON object that holds the "hasOrder" and
        // "attendance" keys.
        Map<String, String> map = gson.fromJson(scheme, new HashMap<String, String>().getClass());

        int cx = x + mItemWidth / 2;
        // There is no y term, because the row is drawn from its top. markerOffset2 sets the gap
        // below mTextBaseLine.
        float cy = mTextBaseLine + markerOffset2;

        String s = map.get("hasOrder");
        String isWork = map.get("attendance");

        // When isSelected(calendar) holds, the dot and the text use the white paints.
        if (isSelected(calendar)) {
            // Both attendance values get the same white todayPaint dot on the selected cell.
            if (isWork.equals("0") || isWork.equals("2")) {
                canvas.drawCircle(cx, cy, dotRadius, todayPaint);
            }

            float tWidth = hintPaint.measureText("任务");
            Paint.FontMetrics metrics1 = whitePaint.getFontMetrics();
            float tHeight = metrics1.descent + (metrics1.bottom - metrics1.top) / 2;
            // This is the same label baseline as in the month grid but without a y term, so the
            // label sits about tHeight + 10 + padding below the row top.
            float tBaseLine = tHeight + 10 + padding;

            if (s.equals("1")) {
                canvas.drawText("任务", cx - tWidth / 2 - padding, tBaseLine, whitePaint);
            }
        } else {

            if (isWork.equals("0")) {
                // bluePaint is set back to its constructor colour before the label code below
                // measures text with it and draws with it.
                bluePaint.setColor(Color.parseColor("#4682FA"));
                canvas.drawCircle(cx, cy, dotRadius, greenPaint);
            } else if (isWork.equals("2")) {
                bluePaint.setColor(Color.parseColor("#4682FA"));
                canvas.drawCircle(cx, cy, dotRadius, orangePaint);
            }

            // This centres a 13dp check-mark slot plus the label. With mItemWidth = 120, padding =
            // 6, 13dp = 39 and a text width of 30, (120 + 12 - 39 - 30) / 2 = 31.5, so the mark
            // starts at x + 31.5 and the text at x + 70.5.
            float leftX = (mItemWidth + padding * 2 - dpToPx(getContext(), 13) - bluePaint.measureText("任务")) / 2 + x;
            Paint.FontMetrics metrics1 = bluePaint.getFontMetrics();
            float tHeight = metrics1.descent + (metrics1.bottom - metrics1.top) / 2;
            float tBaseLine = tHeight + 10 + padding;
            if (s.equals("1")) {
                canvas.drawText("任务", leftX + dpToPx(getContext(), 13), tBaseLine, bluePaint);

                // 画对勾
                Path path = new Path();
                // The mark's three points are measured from the padded row top: 9dp down, then
                // 13dp, then up to 5dp, so the mark fits in the 13dp slot.
                path.moveTo(leftX, padding + dpToPx(getContext(), 9));
                path.lineTo(leftX + dpToPx(getContext(), 4), padding + dpToPx(getContext(), 13));
                path.lineTo(leftX + dpToPx(getContext(), 10), padding + dpToPx(getContext(), 5));
                canvas.drawPath(path, strokePaint);
            }
        }
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // Fills the cell from padding to mItemHeight - padding vertically, with corners of 10dp.
        canvas.drawRoundRect(x + padding, padding, x + mItemWidth - padding, mItemHeight - padding, dpToPx(getContext(), 10), dpToPx(getContext(), 10), mSelectedPaint);
        // The rounded rectangle uses the same 10dp radii as in the month grid, computed on each
        // call.
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // top stays 0, so every baseline is mTextBaseLine from the row top.
        int top = 0;
        if (isSelected) {
            // Unlike the month grid, the selected cell shows the plain day number here, even for
            // today.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    todayPaint);
        } else if (hasScheme) {
            // The hasScheme and plain branches draw identically: mCurMonthTextPaint for days in the current month,
            // mOtherMonthTextPaint otherwise.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint :
                            mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint :
                            mOtherMonthTextPaint);
        }
    }
}

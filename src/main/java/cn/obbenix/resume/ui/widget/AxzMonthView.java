/*
 * Draws each day cell of a month grid by overriding the drawing hooks of the calendar library's
 * MonthView: onDrawSelected, onDrawScheme and onDrawText. Each hook receives the cell's top-left x
 * and y. The constructor sets up the paints and the dp-based sizes once, and the hooks reuse them.
 * onDrawScheme parses the day's scheme string as JSON and reads "hasOrder" and "attendance". A
 * "hasOrder" of "1" adds a text label, with a check mark when the cell is not selected. An
 * "attendance" of "0" or "2" adds a dot below the number, green or orange normally and white on
 * the selected cell.
 */
package cn.obbenix.resume.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.gson.Gson;
import com.haibin.calendarview.MonthView;

import java.util.HashMap;
import java.util.Map;

import com.haibin.calendarview.Calendar;

public class AxzMonthView extends MonthView {

    public Paint hintPaint = new Paint();
    public Paint headerPaint = new Paint();
    public Paint greenPaint = new Paint();
    public Paint orangePaint = new Paint();
    public Paint yellowPaint = new Paint();
    public Paint strokePaint = new Paint();
    public Paint bluePaint = new Paint();
    public Paint whitePaint = new Paint();
    public Paint todayPaint = new Paint();

    public float roundRectRadius = dpToPx(getContext(), 10);
    public int padding;

    public float textOffset, textBaseline;

    /**
     * markerOffset is the gap from the day-number baseline down to the centre of the attendance
     * dot, and dotRadius is that dot's radius.
     */
    public float markerGap = dpToPx(getContext(), 3);
    public float dotRadius = dpToPx(getContext(), 2);
    public int markerOffset = dpToPx(getContext(), 9);

    /**
     * @param context 上下文
     */
    public AxzMonthView(Context context) {
        super(context);

        // The stroke width of 4 is in raw pixels, while the other sizes go through dpToPx.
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
        // The baseline sits textOffset plus 1dp below the top, corrected by headerPaint's descent
        // and half its line height; no text size is set on headerPaint here, so its default size
        // drives these metrics.
        textBaseline = textOffset - metrics.descent
                + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);

        todayPaint.setAntiAlias(true);
        todayPaint.setStyle(Paint.Style.FILL);
        todayPaint.setTextAlign(Paint.Align.CENTER);
        todayPaint.setColor(Color.parseColor("#ffffff"));
        todayPaint.setFakeBoldText(true);
        todayPaint.setTextSize(dpToPx(context, 14));

        // mCurMonthTextPaint and mOtherMonthTextPaint belong to the base view, so restyling them
        // here changes the numbers that onDrawText draws. The other-month colour carries an alpha
        // of 0x70, which makes those days fainter.
        mCurMonthTextPaint.setAntiAlias(true);
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurMonthTextPaint.setColor(Color.parseColor("#1c1c1e"));
        mCurMonthTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setTextSize(dpToPx(context, 14));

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
     * Rounds to the nearest pixel: at a density of 2.75, 9dp gives 24.75 + 0.5 = 25.25, which
     * truncates to 25.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5F);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        String scheme = calendar.getScheme();
        Gson gson = new Gson();
        // The scheme string is expected to be a JSON object that carries the "hasOrder" and
        // "attendance" keys read below.
        Map<String, String> map = gson.fromJson(scheme, new HashMap<String, String>().getClass());

        // cx is the horizontal middle of the cell. The dot sits markerOffset below y + mTextBaseLine.
        int cx = x + mItemWidth / 2;
        float cy = y + mTextBaseLine + markerOffset;

        String s = map.get("hasOrder");
        String isWork = map.get("attendance");

        // When isSelected(calendar) holds, the markers use the white paints instead of the coloured ones.
        if (isSelected(calendar)) {
            // On the selected cell, attendance "0" and "2" both get the same white dot, since the
            // coloured dot would sit on the selection fill.
            if (isWork.equals("0") || isWork.equals("2")) {
                canvas.drawCircle(cx, cy, dotRadius, todayPaint);
            }

            float tWidth = hintPaint.measureText("任务");
            Paint.FontMetrics metrics1 = whitePaint.getFontMetrics();
            // tHeight is the descent plus half the full line height. With descent 7, top -28 and
            // bottom 8, it is 7 + 18 = 25; with y = 0 and padding = 4, the baseline is 25 + 10 + 0
            // + 4 = 39, near the top of the cell.
            float tHeight = metrics1.descent + (metrics1.bottom - metrics1.top) / 2;
            float tBaseLine = tHeight + 10 + y + padding;

            if (s.equals("1")) {
                canvas.drawText("任务", cx - tWidth / 2 - padding, tBaseLine, whitePaint);
            }
        } else {
            if (s.equals("1")) {
                // This centres a 13dp check-mark slot plus the text in the cell. With mItemWidth=100,
                // padding=4, 13dp=26 and a text width of 20: (100+8-26-20)/2 = 31, so the mark
                // starts at x+31 and the text at x+57.
                float leftX = (mItemWidth + padding * 2 - dpToPx(getContext(), 13) - bluePaint.measureText("任务")) / 2 + x;
                Paint.FontMetrics metrics1 = bluePaint.getFontMetrics();
                float tHeight = metrics1.descent + (metrics1.bottom - metrics1.top) / 2;
                float tBaseLine = tHeight + 10 + y + padding;
                canvas.drawText("任务", leftX + dpToPx(getContext(), 13), tBaseLine, bluePaint);
                // 画对勾
                Path path = new Path();
                // The check mark runs from 9dp below the padded top, dips to (4dp, 13dp) and rises
                // to (10dp, 5dp), all from leftX, so it fits in the 13dp slot left of the label.
                path.moveTo(leftX, y + padding + dpToPx(getContext(), 9));
                path.lineTo(leftX + dpToPx(getContext(), 4), y + padding + dpToPx(getContext(), 13));
                path.lineTo(leftX + dpToPx(getContext(), 10), y + padding + dpToPx(getContext(), 5));
                canvas.drawPath(path, strokePaint);
            }

            // Any attendance value other than "0" or "2" draws no dot.
            if (isWork.equals("0")) {
                canvas.drawCircle(cx, cy, dotRadius, greenPaint);
            } else if (isWork.equals("2")) {
                canvas.drawCircle(cx, cy, dotRadius, orangePaint);
            }

        }
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // mSelectedPaint comes from the base view, and its style is forced to FILL on every call
        // before the rectangle is drawn.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // The rectangle is inset by padding on every side: a 100 by 80 cell at (0,0) with a
        // padding of 4 spans (4,4) to (96,76), with 10dp corner radii.
        canvas.drawRoundRect(x + padding, y + padding, x + mItemWidth - padding, y + mItemHeight - padding, dpToPx(getContext(), 10), dpToPx(getContext(), 10), mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The day number's baseline is y + mTextBaseLine. The hasScheme and plain branches draw identically.
        float baselineY = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        if (isSelected) {
            // On the selected cell, today shows the character "今" in place of its number, and
            // todayPaint's white text stands out on the selection fill.
            canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    todayPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint :
                            mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint :
                            mOtherMonthTextPaint);
        }
    }
}

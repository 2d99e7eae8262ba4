// Part of the haibin CalendarView stand-in (com.haibin.calendarview, not served): what month and week
// views share: the days on show, the selected day, the paints and the cell size their subclasses draw
// with; a tap selects a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Cell size in pixels, set when the view is measured. */
    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of the day number, from the top of its cell. */
    protected float mTextBaseLine;

    final List<Calendar> items = new ArrayList<>();
    Calendar selected;

    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mItemHeight = (int) (56 * density);
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurMonthTextPaint.setColor(Color.BLACK);
        mCurMonthTextPaint.setTextSize(14 * density);
        mOtherMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mOtherMonthTextPaint.setColor(Color.GRAY);
        mOtherMonthTextPaint.setTextSize(14 * density);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x504682FA);
    }

    protected boolean isSelected(Calendar calendar) {
        return calendar != null && calendar.equals(selected);
    }

    abstract int rows();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mItemWidth = width / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        setMeasuredDimension(width, mItemHeight * rows());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP || mItemWidth == 0) return super.onTouchEvent(event);
        int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
        if (index >= 0 && index < items.size()) {
            selected = items.get(index);
            invalidate();
        }
        return true;
    }
}

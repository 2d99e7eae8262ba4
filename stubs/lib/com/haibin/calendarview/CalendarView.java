// Stand-in for haibin CalendarView (com.haibin.calendarview, not served): shows this month (or, with
// only a week_view given, this week) with today selected, drawn by the MonthView or WeekView class the
// layout names in month_view / week_view, or by plain day numbers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    private final BaseView view;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthView = attribute(attrs, "month_view");
        String weekView = attribute(attrs, "week_view");
        BaseView created = null;
        try {
            String name = monthView != null ? monthView : weekView;
            if (name != null) created = (BaseView) Class.forName(name).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | ClassCastException e) {
            created = null;
        }
        view = created != null ? created : new DayNumberView(context);
        java.util.Calendar today = java.util.Calendar.getInstance();
        int year = today.get(java.util.Calendar.YEAR);
        int month = today.get(java.util.Calendar.MONTH);
        int day = today.get(java.util.Calendar.DAY_OF_MONTH);
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.clear();
        if (view instanceof WeekView) {
            start.set(year, month, day);
        } else {
            start.set(year, month, 1);
        }
        start.add(java.util.Calendar.DAY_OF_MONTH, -(start.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        int count = view instanceof WeekView ? 7 : 0;
        if (count == 0) {
            java.util.Calendar last = java.util.Calendar.getInstance();
            last.clear();
            last.set(year, month, today.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
            long days = (last.getTimeInMillis() - start.getTimeInMillis()) / 86_400_000L + 1;
            count = (int) ((days + 6) / 7 * 7);
        }
        for (int i = 0; i < count; i++) {
            int y = start.get(java.util.Calendar.YEAR);
            int m = start.get(java.util.Calendar.MONTH);
            int d = start.get(java.util.Calendar.DAY_OF_MONTH);
            Calendar calendar = new Calendar(y, m + 1, d, y == year && m == month, y == year && m == month && d == day);
            view.items.add(calendar);
            if (calendar.isCurrentDay()) view.selected = calendar;
            start.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static String attribute(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeValue(i);
        }
        return null;
    }

    /** The look when the layout names no month view: the day number, a disc under the selected day. */
    private static final class DayNumberView extends MonthView {
        DayNumberView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}

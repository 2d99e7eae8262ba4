// Stand-in for haibin CalendarView's MonthView (com.haibin.calendarview, not served): draws a month as
// rows of seven cells (with the neighbouring months' days that fill the first and last row); subclasses
// draw each cell.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /** Draws the selected cell's background; true to draw the scheme over it too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    int rows() {
        return Math.max(1, (items.size() + 6) / 7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean selected = isSelected(calendar);
            if (selected) {
                if (onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme) onDrawScheme(canvas, calendar, x, y);
            } else if (hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, selected);
        }
    }
}

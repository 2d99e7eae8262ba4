package cn.obbenix.ui.pojo;

import java.util.Date;

/**
 * One cell of the range calendar (CalendarListLayout): a month header or a day (an empty day pads a
 * week), with the day's status and its place in the chosen range.
 */
public class DateBean {
    public static final int item_type_day = 0;
    public static final int item_type_month = 1;

    public static final int TODAY_DATE = 1;
    public static final int PAST_DATE = 2;
    public static final int DIS_ENABLED_DATE = 3;

    public static final int ITEM_STATE_NORMAL = 0;
    public static final int ITEM_STATE_BEGIN_DATE = 1;
    public static final int ITEM_STATE_END_DATE = 2;
    public static final int ITEM_STATE_BEGIN_END_DATE = 3;
    public static final int ITEM_STATE_SELECTED = 4;

    public int itemType = item_type_day;
    /** The day (or, for a month header, a day of that month); null on a padding cell. */
    public Date date;
    /** Day of month as text; empty on a padding cell. */
    public String day;
    public String monthStr;
    public boolean isSix;
    public boolean isSeven;
    public int dateStatus;
    public int itemState = ITEM_STATE_NORMAL;
}

package cn.obbenix.book_keeping.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.book_keeping.calendar.pager.AxzCalendarPager;
import cn.obbenix.ui.weights.AxzTitleBar;

/**
 * Binding of layout fragment_calendar_view (the tally calendar page), in the argument order of
 * FragmentCalendarViewBindingImpl; the pager (id calendar) and the month text (id tvDate) are held as
 * calendarPager and monthTv, the names CalendarViewFragment reads.
 */
public abstract class FragmentCalendarViewBinding extends ViewDataBinding {
  @NonNull
  public final AxzCalendarPager calendarPager;
  @NonNull
  public final ConstraintLayout clTotal;
  @NonNull
  public final ImageView ivNextPage;
  @NonNull
  public final ImageView ivUpPage;
  @NonNull
  public final LinearLayout llWeek;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final AxzTitleBar titleBar;
  @NonNull
  public final TextView monthTv;
  @NonNull
  public final TextView workDateTimeTv;
  @NonNull
  public final TextView workLoadMoneyTv;
  @NonNull
  public final TextView workLoadTv;
  @NonNull
  public final TextView workMoneyTv;

  protected FragmentCalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzCalendarPager calendarPager, ConstraintLayout clTotal, ImageView ivNextPage, ImageView ivUpPage,
      LinearLayout llWeek, ConstraintLayout rootLayout, RecyclerView recyclerView, AxzTitleBar titleBar,
      TextView monthTv, TextView workDateTimeTv, TextView workLoadMoneyTv, TextView workLoadTv,
      TextView workMoneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarPager = calendarPager;
    this.clTotal = clTotal;
    this.ivNextPage = ivNextPage;
    this.ivUpPage = ivUpPage;
    this.llWeek = llWeek;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.monthTv = monthTv;
    this.workDateTimeTv = workDateTimeTv;
    this.workLoadMoneyTv = workLoadMoneyTv;
    this.workLoadTv = workLoadTv;
    this.workMoneyTv = workMoneyTv;
  }
}

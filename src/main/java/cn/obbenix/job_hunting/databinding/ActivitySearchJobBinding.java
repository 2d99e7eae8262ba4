/*
 * Exposes typed references to the job search screen's views: a search row with edSearch,
 * ivClearHistoryContent and tvCancel; a history section with tvHistory, ivClearHistory and
 * recyclerViewHistory; a filter area with filterRadioGroup, the newest and axzScroe RadioButtons
 * and a filter label; and a result RecyclerView with a SmartRefreshLayout. The class only stores
 * references that a subclass located.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchJobBinding extends ViewDataBinding {
  /**
   * axzScroe and newest are both RadioButtons, so the constructor relies on argument position to
   * tell them apart.
   */
  @NonNull
  public final RadioButton axzScroe;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final TextView filter;

  @NonNull
  public final ConstraintLayout filterArea;

  @NonNull
  public final RadioGroup filterRadioGroup;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivClearHistoryContent;

  @NonNull
  public final ConstraintLayout llSearchLayout;

  @NonNull
  public final RadioButton newest;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHistory;

  /**
   * Fifteen views arrive in alphabetical field order; because two RecyclerViews, two ImageViews,
   * two ConstraintLayouts, two RadioButtons and three TextViews share types, a wrong order
   * compiles and silently binds the wrong view.
   */
  public ActivitySearchJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton axzScroe, EditText edSearch, TextView filter, ConstraintLayout filterArea,
      RadioGroup filterRadioGroup, ImageView ivClearHistory, ImageView ivClearHistoryContent,
      ConstraintLayout llSearchLayout, RadioButton newest, RecyclerView recyclerView,
      RecyclerView recyclerViewHistory, LinearLayout searchArea,
      SmartRefreshLayout smartRefreshLayout, TextView tvCancel, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.axzScroe = axzScroe;
    this.edSearch = edSearch;
    this.filter = filter;
    this.filterArea = filterArea;
    this.filterRadioGroup = filterRadioGroup;
    this.ivClearHistory = ivClearHistory;
    this.ivClearHistoryContent = ivClearHistoryContent;
    this.llSearchLayout = llSearchLayout;
    this.newest = newest;
    this.recyclerView = recyclerView;
    this.recyclerViewHistory = recyclerViewHistory;
    this.searchArea = searchArea;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
    this.tvHistory = tvHistory;
  }
}

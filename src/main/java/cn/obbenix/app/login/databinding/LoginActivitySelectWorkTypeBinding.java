package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_activity_select_work_type: its views by id. */
public abstract class LoginActivitySelectWorkTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnMultiSelectSure;

  @NonNull
  public final android.widget.LinearLayout layoutMultiSelect;

  @NonNull
  public final cn.obbenix.app.login.weights.LetterBarView letterBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewMultiSelect;

  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvMultiSelectCount;

  @NonNull
  public final android.widget.TextView tvSearch;

  protected LoginActivitySelectWorkTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnMultiSelectSure, android.widget.LinearLayout layoutMultiSelect, cn.obbenix.app.login.weights.LetterBarView letterBar, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView recyclerViewMultiSelect, cn.obbenix.ui.weights.AxzTitleBar titleBar, android.widget.TextView tvMultiSelectCount, android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMultiSelectSure = btnMultiSelectSure;
    this.layoutMultiSelect = layoutMultiSelect;
    this.letterBar = letterBar;
    this.recyclerView = recyclerView;
    this.recyclerViewMultiSelect = recyclerViewMultiSelect;
    this.titleBar = titleBar;
    this.tvMultiSelectCount = tvMultiSelectCount;
    this.tvSearch = tvSearch;
  }
}

package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_activity_choice_type: its views by id. */
public abstract class LoginActivityChoiceTypeBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView subTypeRecycler;

  @NonNull
  public final android.widget.TextView tvEmptyHint;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvReset;

  @NonNull
  public final android.widget.TextView tvConfirm;

  protected LoginActivityChoiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzTitleBar titleBar, android.widget.EditText etSearch, androidx.recyclerview.widget.RecyclerView tabRecycler, androidx.recyclerview.widget.RecyclerView subTypeRecycler, android.widget.TextView tvEmptyHint, android.widget.TextView tvDelete, android.widget.TextView tvReset, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.etSearch = etSearch;
    this.tabRecycler = tabRecycler;
    this.subTypeRecycler = subTypeRecycler;
    this.tvEmptyHint = tvEmptyHint;
    this.tvDelete = tvDelete;
    this.tvReset = tvReset;
    this.tvConfirm = tvConfirm;
  }
}

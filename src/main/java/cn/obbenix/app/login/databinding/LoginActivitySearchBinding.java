package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_activity_search: its views by id. */
public abstract class LoginActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final cn.obbenix.resources.databinding.ResourcesEmptySearchBinding emptySearchBinding;

  protected LoginActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.EditText etSearch, androidx.recyclerview.widget.RecyclerView recyclerView, cn.obbenix.resources.databinding.ResourcesEmptySearchBinding emptySearchBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.emptySearchBinding = emptySearchBinding;
  }
}

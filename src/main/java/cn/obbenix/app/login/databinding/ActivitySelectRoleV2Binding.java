package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_select_role_v2: its views by id. */
public abstract class ActivitySelectRoleV2Binding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  protected ActivitySelectRoleV2Binding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzTitleBar titleBar, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recycler = recycler;
  }
}

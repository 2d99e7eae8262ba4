/*
 * Holds the permission-detail screen's list, title bar and detail text view as final, non-null
 * references. The constructor sets them once, after ViewDataBinding receives the binding
 * component, root and the number of observed fields chosen by the subclass.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivitySettingPermissionDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final TextView tvDetail;

  public ActivitySettingPermissionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AxzTitleBar titleBar, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvDetail = tvDetail;
  }
}

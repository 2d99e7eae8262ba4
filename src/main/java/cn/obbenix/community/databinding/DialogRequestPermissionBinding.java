/*
 * Declares a binding base type with two TextViews, tvCancel and tvConfirm, as public final fields.
 * The three-argument inflate supplies the default DataBindingComponent to the four-argument one,
 * which inflates R.layout.dialog_request_permission through ViewDataBinding.inflateInternal and
 * returns it typed as this class.
 */
package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.community.R;

public abstract class DialogRequestPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public DialogRequestPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRequestPermissionBinding>inflateInternal(inflater, R.layout.dialog_request_permission, root, attachToRoot, component);
  }
}

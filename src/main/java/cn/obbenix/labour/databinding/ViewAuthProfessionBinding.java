/*
 * Holds the single profession-name text view of one layout and creates instances by inflating that
 * layout. inflate uses the default binding component. inflateWithComponent inflates without a
 * parent and without attaching, so the caller must add the returned root to a view hierarchy
 * itself.
 */
package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.labour.R;

public abstract class ViewAuthProfessionBinding extends ViewDataBinding {
  @NonNull
  public final TextView professionNameTv;

  /**
   * The text view is stored as given, and the count is passed unchanged to ViewDataBinding.
   */
  public ViewAuthProfessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView professionNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.professionNameTv = professionNameTv;
  }

  @NonNull
  public static ViewAuthProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAuthProfessionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast requires that inflating this layout yields a ViewAuthProfessionBinding. If it does
    // not, the call throws ClassCastException.
    return (ViewAuthProfessionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_auth_profession, null, false, component);
  }
}

/*
 * Abstract binding for a request dialog with a close button, a RecyclerView and a title text. Its
 * static inflate helpers build the concrete binding from R.layout.user_request_dialog_v2.
 */
package cn.obbenix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.user.R;

public abstract class UserRequestDialogV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView requestTitle;

  public UserRequestDialogV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, RecyclerView recyclerView, TextView requestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.requestTitle = requestTitle;
  }

  @NonNull
  public static UserRequestDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the application-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRequestDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<UserRequestDialogV2Binding>inflateInternal(inflater, R.layout.user_request_dialog_v2, root, attachToRoot, component);
  }
}

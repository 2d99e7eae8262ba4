package cn.obbenix.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a user label on a conversation-list row (item_user_lab).
 */
public abstract class ItemUserLabBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.nim.widget.AxzLabText labText;

  public ItemUserLabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.obbenix.nim.widget.AxzLabText labText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labText = labText;
  }

  @NonNull
  public static ItemUserLabBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.nim.R.layout.item_user_lab, null, false);
  }
}

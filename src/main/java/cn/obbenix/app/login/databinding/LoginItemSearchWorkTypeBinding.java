package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout login_item_search_work_type (no views looked up). */
public abstract class LoginItemSearchWorkTypeBinding extends ViewDataBinding {
  protected LoginItemSearchWorkTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

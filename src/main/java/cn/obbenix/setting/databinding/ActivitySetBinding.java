package cn.obbenix.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzTitleBar;

/** Binding of activity_set: the settings rows (change phone, clear cache, network check, about) and log out. */
public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final TextView itemUpdatePhone;

  @NonNull
  public final TextView itemCache;

  @NonNull
  public final TextView netCheck;

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView tvLoginOut;

  public ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount, AxzTitleBar titleBar,
      TextView itemUpdatePhone, TextView itemCache, TextView netCheck, TextView about, TextView tvLoginOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.itemUpdatePhone = itemUpdatePhone;
    this.itemCache = itemCache;
    this.netCheck = netCheck;
    this.about = about;
    this.tvLoginOut = tvLoginOut;
  }
}

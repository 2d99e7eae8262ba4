/*
 * Declares typed view handles and bindable variables for the authentication screen layout. It
 * holds five non-null views, which the constructor wires in, plus the activity and view model. A
 * concrete subclass stores those two through the abstract setters and reads them when it rebinds.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.obbenix.app.login.models.AuthViewModel;
import cn.obbenix.app.login.ui.AuthActivity;
import cn.obbenix.ui.weights.AxzTitleBar;
import cn.obbenix.ui.weights.NetWorkButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NetWorkButton netButton;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public AuthActivity mActivity;

  @Bindable
  public AuthViewModel mViewModel;

  /**
   * Passes the local-field count up so the base class can size its observer slots; the subclass
   * supplies the views already pulled from the mapped view array.
   */
  public ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, NetWorkButton netButton, AxzTitleBar titleBar, TextView tvTip,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.netButton = netButton;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable AuthActivity activity);

  public abstract void setViewModel(@Nullable AuthViewModel viewModel);
}

/*
 * Holds non-null references to three views, a MagicIndicator, a title bar and a ViewPager2, set
 * once by the constructor after ViewDataBinding setup.
 */
package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.obbenix.ui.weights.AxzTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityJobOrderBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive already cast from the mapped bindings array.
   */
  public ActivityJobOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, AxzTitleBar titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}

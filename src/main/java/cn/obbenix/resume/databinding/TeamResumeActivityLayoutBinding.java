/*
 * Gives typed access to the parts of the team resume screen: a MagicIndicator, a nested real-name
 * binding, an AxzTitleBar and a ViewPager2. Each is set once in the constructor and is final
 * afterwards. The concrete binding finds these views, and this class keeps no data and does no
 * updating.
 */
package cn.obbenix.resume.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.obbenix.ui.weights.AxzTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TeamResumeActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * A binding of its own rather than a view, so the real-name part's views are reached through
   * this object.
   */
  @NonNull
  public final RealNameItemBinding realNameLayout;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public TeamResumeActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, RealNameItemBinding realNameLayout,
      AxzTitleBar titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.realNameLayout = realNameLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

}

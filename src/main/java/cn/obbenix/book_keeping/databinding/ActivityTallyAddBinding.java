/*
 * Holds final references to the tally-add layout's views: a back icon, a bottom container, a tab
 * indicator, a save button and a ViewPager2. The root ConstraintLayout is also exposed as
 * rootLayout.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.obbenix.ui.weights.AxzButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTallyAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View bottomLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AxzButton saveBtn;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The Impl subclass passes views by position from its bindings array, so the parameter order
   * must match the order of its casts.
   */
  public ActivityTallyAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, View bottomLayout, MagicIndicator magicIndicator,
      ConstraintLayout rootLayout, AxzButton saveBtn, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.bottomLayout = bottomLayout;
    this.magicIndicator = magicIndicator;
    this.rootLayout = rootLayout;
    this.saveBtn = saveBtn;
    this.viewPager = viewPager;
  }
}

/*
 * Declares the abstract data binding that keeps a MagicIndicator and a ViewPager2 in final fields,
 * set once by the constructor. A subclass passes in the views it finds in the inflated tree and
 * implements the rebinding hooks.
 */
package cn.obbenix.startup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
This is generated code. Do not modify by hand.
*/
public abstract class DialogAxzoToolsBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public DialogAxzoToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}

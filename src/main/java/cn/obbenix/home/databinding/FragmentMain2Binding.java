/*
 * Abstract data-binding base holding a MagicIndicator and a ViewPager2. It declares no bindable
 * variables and forwards the component, root and field count to ViewDataBinding.
 */
package cn.obbenix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

abstract public class FragmentMain2Binding extends ViewDataBinding {

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMain2Binding(Object _bindingComponent, View _root, int _localFieldCount
                                 , MagicIndicator magicIndicator , ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator= magicIndicator;
    this.viewPager= viewPager;
  }
}

/*
 * Holds final references to the four views of the book-keeping layout: a MagicIndicator tab strip,
 * an edit icon, a CustomLineView and a ViewPager2. The Impl subclass passes them in from its view
 * scan. Because it observes nothing, it passes a local field count of 0.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.obbenix.book_keeping.weights.CustomLineView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityBookKeepingBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView tallyEditIcon;

  @NonNull
  public final CustomLineView lineView;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityBookKeepingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ImageView tallyEditIcon, CustomLineView lineView,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tallyEditIcon = tallyEditIcon;
    this.lineView = lineView;
    this.viewPager = viewPager;
  }
}

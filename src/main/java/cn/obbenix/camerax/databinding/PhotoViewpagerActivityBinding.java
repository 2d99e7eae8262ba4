/*
 * Holds the photo pager screen's delete button, title bar and ViewPager2, plus a bindable title
 * string. Subclasses fill the views once and implement setTitle to store the text and schedule its
 * display.
 */
package cn.obbenix.camerax.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class PhotoViewpagerActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageDel;

  @NonNull
  public final AxzTitleBar titleBar;

  /**
   * Change it through setTitle. Assigning the field directly sets no dirty bit and schedules no
   * rebind.
   */
  @Bindable
  public String title;

  @NonNull
  public final ViewPager2 viewPager;

  public PhotoViewpagerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageDel, AxzTitleBar titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDel = imageDel;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setTitle(@Nullable String title);
}

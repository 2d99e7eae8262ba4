/*
 * Holds final references to three views, a count TextView, an AxzTitleBar and a ViewPager2, which
 * ActivityImagePreviewBindingImpl fills from its mapped view array. The constructor hands the
 * component, root and local field count to ViewDataBinding, then stores each view.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, AxzTitleBar titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}

/*
 * Declares the binding for the view_shrot_video_scene layout, with public fields for its refresh
 * layout and its ViewPager2. Its static inflate helpers return the concrete binding that the data
 * binding library builds for that layout.
 */
package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.obbenix.community.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ViewShrotVideoSceneBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Keeps the views that the subclass casts out of its binding array, and passes _localFieldCount
   * on to ViewDataBinding.
   */
  public ViewShrotVideoSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewPager2 = viewPager2;
  }

  /**
   * Uses the app-wide default component held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static ViewShrotVideoSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.view_shrot_video_scene and returns the binding created for
   * its root, passing component to that binding.
   */
  @Deprecated
  @NonNull
  public static ViewShrotVideoSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShrotVideoSceneBinding>inflateInternal(inflater, R.layout.view_shrot_video_scene, root, attachToRoot, component);
  }
}

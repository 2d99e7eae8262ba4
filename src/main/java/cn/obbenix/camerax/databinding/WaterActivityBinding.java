/*
 * Holds the views of the watermark screen: two LinearLayouts and four nested bindings, one per
 * watermark style, each a ViewBinding over its own layout. The static inflate methods build the
 * screen from R.layout.water_activity and return its binding. The shorter one passes the default
 * binding component to the longer one.
 */
package cn.obbenix.camerax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.camerax.R;

public abstract class WaterActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayout;

  /**
   * Its views are reached through this nested binding, for example styleOne.cameraTime, not
   * through fields of this class.
   */
  @NonNull
  public final WaterItemOneBinding styleOne;

  @NonNull
  public final WaterItemTwoBinding styleTwo;

  @NonNull
  public final WaterItemThreeBinding styleThree;

  @NonNull
  public final WaterItemFourBinding styleFour;

  @NonNull
  public final LinearLayout rootLayout;

  public WaterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLayout, WaterItemOneBinding styleOne, WaterItemTwoBinding styleTwo,
      WaterItemThreeBinding styleThree, WaterItemFourBinding styleFour, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.styleOne = styleOne;
    this.styleTwo = styleTwo;
    this.styleThree = styleThree;
    this.styleFour = styleFour;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static WaterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to it, typed by the
    // WaterActivityBinding argument.
    return ViewDataBinding.<WaterActivityBinding>inflateInternal(inflater, R.layout.water_activity, root, attachToRoot, component);
  }
}

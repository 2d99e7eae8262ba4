/*
 * Declares the typed views of the second address tip layout, which has a distance text where the
 * first has an image, and the factory methods that inflate R.layout.map_layout_address_tip_v2. The
 * three-argument inflate passes the default binding component to the four-argument one, and both
 * end in inflateInternal.
 */
package cn.obbenix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.map.R;

public abstract class MapLayoutAddressTipV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ImageView iconLoc;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Arguments arrive as rootLayout, detailAddress, distanceTv, iconLoc, and callers must keep this
   * order. Both text views share a type, so swapping them would not fail.
   */
  public MapLayoutAddressTipV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, TextView detailAddress, TextView distanceTv, ImageView iconLoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.detailAddress = detailAddress;
    this.distanceTv = distanceTv;
    this.iconLoc = iconLoc;
  }

  @NonNull
  public static MapLayoutAddressTipV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root returns an unattached view; attachToRoot matters only when a parent is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapLayoutAddressTipV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapLayoutAddressTipV2Binding>inflateInternal(inflater, R.layout.map_layout_address_tip_v2, root, attachToRoot, component);
  }
}

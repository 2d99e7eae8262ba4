/*
 * Declares the typed views of the address tip layout and the two factory methods that inflate it.
 * Both inflate calls end in inflateInternal with R.layout.map_layout_address_tip, and the
 * three-argument one supplies the default binding component. The subclass fills the four views
 * from slots in its mapped array.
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

public abstract class MapLayoutAddressTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final ImageView iconLoc;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The argument order is rootLayout, addressImage, detailAddress, iconLoc; subclasses must pass
   * the views in this order, not in slot order.
   */
  public MapLayoutAddressTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ImageView addressImage, TextView detailAddress, ImageView iconLoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.addressImage = addressImage;
    this.detailAddress = detailAddress;
    this.iconLoc = iconLoc;
  }

  @NonNull
  public static MapLayoutAddressTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null parent the inflated view is not attached and gets no parent layout params;
    // attachToRoot has an effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapLayoutAddressTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapLayoutAddressTipBinding>inflateInternal(inflater, R.layout.map_layout_address_tip, root, attachToRoot, component);
  }
}

package cn.obbenix.camerax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the second watermark style (water_item_two), included in water_activity; only its root is read. */
public final class WaterItemTwoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private WaterItemTwoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterItemTwoBinding bind(@NonNull View rootView) {
    return new WaterItemTwoBinding(rootView);
  }
}

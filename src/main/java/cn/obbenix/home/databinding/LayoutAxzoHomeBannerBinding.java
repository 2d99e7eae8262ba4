/*
 * A view binding that wraps a home banner component as its root; the public, non-final field
 * starts as null.
 */
package cn.obbenix.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.obbenix.home.ui.components.AxzHomeBanner;

public final class LayoutAxzoHomeBannerBinding implements ViewBinding {
  @NonNull
  public AxzHomeBanner rootView;

  @Override
  @NonNull
  public AxzHomeBanner getRoot() {
    return rootView;
  }
}

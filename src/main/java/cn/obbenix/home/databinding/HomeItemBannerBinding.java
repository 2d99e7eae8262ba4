package cn.obbenix.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

/**
 * Wraps a Banner as a ViewBinding root; getRoot returns the public rootView field, which has to be
 * assigned first.
 */
public final class HomeItemBannerBinding implements ViewBinding {
  @NonNull
  public Banner rootView;

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }
}

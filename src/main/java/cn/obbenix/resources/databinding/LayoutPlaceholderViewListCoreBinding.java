/*
 * Exposes the LinearLayout root of the placeholder list layout; getRoot returns whatever rootView
 * currently holds, even when it is unset.
 */
package cn.obbenix.resources.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutPlaceholderViewListCoreBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

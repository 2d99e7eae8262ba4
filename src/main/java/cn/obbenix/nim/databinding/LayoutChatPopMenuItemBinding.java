/*
 * Exposes the LinearLayout held in the mutable rootView field as the root view that ViewBinding
 * callers get.
 */
package cn.obbenix.nim.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutChatPopMenuItemBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Exposes the RelativeLayout root of the video player layout; getRoot returns whatever rootView
 * currently holds.
 */
package cn.obbenix.resources.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutAxzoVideoPlayerBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

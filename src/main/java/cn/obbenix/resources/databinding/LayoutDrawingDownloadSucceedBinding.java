/*
 * Exposes the FrameLayout root of the download-succeeded layout; getRoot returns whatever rootView
 * currently holds.
 */
package cn.obbenix.resources.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutDrawingDownloadSucceedBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}

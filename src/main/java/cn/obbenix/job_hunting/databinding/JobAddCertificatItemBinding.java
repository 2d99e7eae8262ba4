/*
 * Exposes one ImageView as a view binding's root; getRoot returns the public, non-final rootView
 * field, which stays null until something assigns it.
 */
package cn.obbenix.job_hunting.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class JobAddCertificatItemBinding implements ViewBinding {
  @NonNull
  public ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}

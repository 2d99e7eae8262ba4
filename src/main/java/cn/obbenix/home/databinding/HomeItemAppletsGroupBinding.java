/*
 * Wraps a RecyclerView as a ViewBinding root; getRoot returns whatever the public rootView field
 * holds, so that field has to be assigned first.
 */
package cn.obbenix.home.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class HomeItemAppletsGroupBinding implements ViewBinding {
  @NonNull
  public RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}

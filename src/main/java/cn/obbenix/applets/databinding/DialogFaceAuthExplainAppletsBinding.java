/*
 * Gives ViewBinding access to a dialog's root LinearLayout; getRoot hands back the rootView field
 * unchanged, so assign it first.
 */
package cn.obbenix.applets.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogFaceAuthExplainAppletsBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

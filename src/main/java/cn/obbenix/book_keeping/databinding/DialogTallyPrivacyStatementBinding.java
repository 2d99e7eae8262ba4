/*
 * Wraps a ConstraintLayout as the root of a view binding, which getRoot returns as is; no other
 * views are held.
 */
package cn.obbenix.book_keeping.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogTallyPrivacyStatementBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

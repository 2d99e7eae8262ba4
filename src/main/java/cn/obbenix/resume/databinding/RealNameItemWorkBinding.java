package cn.obbenix.resume.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout real_name_item_work: the worker info editor's call to verify one's real name. */
public final class RealNameItemWorkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RealNameItemWorkBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RealNameItemWorkBinding bind(@NonNull View rootView) {
    return new RealNameItemWorkBinding((TextView) rootView);
  }
}

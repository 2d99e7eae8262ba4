package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.obbenix.team.R;

/** View binding of layout item_premission: one permission row of a ProjectPermissionView. */
public final class ItemPremissionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemPremissionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremissionBinding inflate(@NonNull LayoutInflater inflater) {
    return new ItemPremissionBinding((TextView) inflater.inflate(R.layout.item_premission, null, false));
  }
}

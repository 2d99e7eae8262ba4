package cn.obbenix.book_keeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.obbenix.book_keeping.R;

/** View binding of layout item_book_keeping_child: one record of a work day. */
public final class ItemBookKeepingChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView moneyTv;
  @NonNull
  public final TextView nameTv;
  @NonNull
  public final TextView subtitleTv;
  @NonNull
  public final TextView timeRangeTv;
  @NonNull
  public final TextView timeTv;

  private ItemBookKeepingChildBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.iconView = rootView.findViewById(R.id.iconView);
    this.moneyTv = rootView.findViewById(R.id.moneyTv);
    this.nameTv = rootView.findViewById(R.id.nameTv);
    this.subtitleTv = rootView.findViewById(R.id.subtitleTv);
    this.timeRangeTv = rootView.findViewById(R.id.timeRangeTv);
    this.timeTv = rootView.findViewById(R.id.timeTv);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookKeepingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_keeping_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookKeepingChildBinding bind(@NonNull View rootView) {
    return new ItemBookKeepingChildBinding((LinearLayout) rootView);
  }
}

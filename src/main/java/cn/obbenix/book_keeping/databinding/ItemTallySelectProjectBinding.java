package cn.obbenix.book_keeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_tally_select_project. */
public abstract class ItemTallySelectProjectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView labelTv;

  @NonNull
  public final android.widget.ImageView selectedIv;

  protected ItemTallySelectProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleTv, android.widget.TextView labelTv, android.widget.ImageView selectedIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.labelTv = labelTv;
    this.selectedIv = selectedIv;
  }

  @NonNull
  public static ItemTallySelectProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.item_tally_select_project, root, attachToRoot);
  }

  @NonNull
  public static ItemTallySelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.item_tally_select_project, null, false);
  }

  public static ItemTallySelectProjectBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.book_keeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_book_keeping_no_data. */
public abstract class ItemBookKeepingNoDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentTv;

  protected ItemBookKeepingNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
  }

  @NonNull
  public static ItemBookKeepingNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.item_book_keeping_no_data, root, attachToRoot);
  }

  @NonNull
  public static ItemBookKeepingNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.item_book_keeping_no_data, null, false);
  }

  public static ItemBookKeepingNoDataBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

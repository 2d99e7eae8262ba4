package cn.obbenix.book_keeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_book_keeping. */
public abstract class ItemBookKeepingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dayTimeTv;

  @NonNull
  public final android.widget.LinearLayout childLayout;

  protected ItemBookKeepingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dayTimeTv, android.widget.LinearLayout childLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTimeTv = dayTimeTv;
    this.childLayout = childLayout;
  }

  @NonNull
  public static ItemBookKeepingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.item_book_keeping, root, attachToRoot);
  }

  @NonNull
  public static ItemBookKeepingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.item_book_keeping, null, false);
  }

  public static ItemBookKeepingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

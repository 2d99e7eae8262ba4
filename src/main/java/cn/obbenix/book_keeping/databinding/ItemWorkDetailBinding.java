package cn.obbenix.book_keeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_work_detail. */
public abstract class ItemWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.widget.TextView valueTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ItemWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout, android.widget.TextView nameTv, android.widget.TextView valueTv, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameTv = nameTv;
    this.valueTv = valueTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.item_work_detail, root, attachToRoot);
  }

  @NonNull
  public static ItemWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.item_work_detail, null, false);
  }

  public static ItemWorkDetailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

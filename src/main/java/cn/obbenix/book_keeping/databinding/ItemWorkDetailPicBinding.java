package cn.obbenix.book_keeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_work_detail_pic. */
public abstract class ItemWorkDetailPicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView picImage;

  protected ItemWorkDetailPicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView picImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picImage = picImage;
  }

  @NonNull
  public static ItemWorkDetailPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.item_work_detail_pic, root, attachToRoot);
  }

  @NonNull
  public static ItemWorkDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.item_work_detail_pic, null, false);
  }

  public static ItemWorkDetailPicBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_common_bottom_select_item. */
public abstract class ItemCommonBottomSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentView;

  protected ItemCommonBottomSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  @NonNull
  public static ItemCommonBottomSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.item_common_bottom_select_item, root, attachToRoot);
  }

  @NonNull
  public static ItemCommonBottomSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.item_common_bottom_select_item, null, false);
  }

  public static ItemCommonBottomSelectItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.nim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one subtitle row of a message card (item_card_sub_title_info): icon and text.
 */
public abstract class ItemCardSubTitleInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView subIcon;

  @NonNull
  public final android.widget.TextView subTitle;

  public ItemCardSubTitleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView subIcon,
      android.widget.TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subIcon = subIcon;
    this.subTitle = subTitle;
  }
}

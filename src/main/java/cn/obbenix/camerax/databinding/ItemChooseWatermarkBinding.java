package cn.obbenix.camerax.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_choose_watermark (a template in the watermark chooser: picture, name, selected mark). */
public abstract class ItemChooseWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final View selectIndicator;

  @NonNull
  public final TextView title;

  protected ItemChooseWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWatermark, View selectIndicator, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWatermark = ivWatermark;
    this.selectIndicator = selectIndicator;
    this.title = title;
  }
}

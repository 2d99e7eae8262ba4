package cn.obbenix.camerax.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

/**
 * Binding of layout item_edit_watermark (one entry of the watermark editor): its title, the switch that puts it on
 * the watermark, and the value row (text and icon) that opens its editor. Fields in the order that
 * ItemEditWatermarkBindingImpl hands them over.
 */
public abstract class ItemEditWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final LinearLayout lldesc;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView descriptionView;

  protected ItemEditWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView ivIcon, SwitchButton switchButton, LinearLayout lldesc,
      AppCompatTextView tvDesc, AppCompatTextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.switchButton = switchButton;
    this.lldesc = lldesc;
    this.tvDesc = tvDesc;
    this.descriptionView = descriptionView;
  }
}

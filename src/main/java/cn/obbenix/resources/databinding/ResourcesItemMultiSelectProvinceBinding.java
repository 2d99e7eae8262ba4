/*
 * Abstract binding for a multi-select province row, exposing its title and subtitle text views and
 * two bindable nullable flags: mSelected, which ResourcesItemMultiSelectProvinceBindingImpl uses
 * for the row's look, and mChecked, which controls the subtitle.
 */
package cn.obbenix.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ResourcesItemMultiSelectProvinceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleView;
  @Bindable
  public Boolean mSelected;
  /**
   * Null is treated as false.
   */
  @Bindable
  public Boolean mChecked;

  public ResourcesItemMultiSelectProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView titleView
      , androidx.appcompat.widget.AppCompatTextView subtitleView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

}

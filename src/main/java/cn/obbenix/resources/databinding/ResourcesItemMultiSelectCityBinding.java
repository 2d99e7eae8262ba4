/*
 * Abstract binding for a multi-select city item, exposing its AppCompatTextView and a bindable
 * nullable selected flag that ResourcesItemMultiSelectCityBindingImpl turns into the text color.
 */
package cn.obbenix.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ResourcesItemMultiSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;
  /**
   * Null is read as false when bound.
   */
  @Bindable
  public Boolean mSelected;

  public ResourcesItemMultiSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView textView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

}

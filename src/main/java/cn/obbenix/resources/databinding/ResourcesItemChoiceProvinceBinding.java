/*
 * Abstract binding for a province choice item, exposing its AppCompatTextView and a bindable
 * nullable selected flag; ResourcesItemChoiceProvinceBindingImpl uses that flag for the text
 * color, background and an indicator view.
 */
package cn.obbenix.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ResourcesItemChoiceProvinceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;
  @Bindable
  public Boolean mSelected;

  public ResourcesItemChoiceProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView textView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

}

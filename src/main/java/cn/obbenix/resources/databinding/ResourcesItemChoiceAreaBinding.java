/*
 * Abstract binding for a choice-area item whose only view is an AppCompatTextView, plus a bindable
 * nullable Boolean that ResourcesItemChoiceAreaBindingImpl reads to choose the text color.
 */
package cn.obbenix.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ResourcesItemChoiceAreaBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;
  /**
   * Null is treated as not selected.
   */
  @Bindable
  public Boolean mSelected;

  public ResourcesItemChoiceAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView textView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

}

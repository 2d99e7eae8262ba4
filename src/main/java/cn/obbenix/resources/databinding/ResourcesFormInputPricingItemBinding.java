/*
 * Holds the views of a pricing form row: an EditText, a title, a unit label, an error tip and a
 * divider. It looks up the same five IDs in the same order as ResourcesFormInputItemV2Binding but
 * inflates its own layout. bind throws with the name of the first ID absent. inflate attaches the
 * layout to a parent and binds that parent.
 */
package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.resources.R;

public final class ResourcesFormInputPricingItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  public ResourcesFormInputPricingItemBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull EditText contentEditText, @NonNull TextView errorTip, @NonNull TextView title,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.divider = divider;
    this.contentEditText = contentEditText;
    this.errorTip = errorTip;
    this.title = title;
    this.unit = unit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesFormInputPricingItemBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early by break when a lookup returns null. id then still names that view
    // for the message below.
    missingId: {
      id = R.ResIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ResIds.et_content;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.ResIds.tv_error_tip;
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.ResIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ResIds.tv_unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new ResourcesFormInputPricingItemBinding((View) rootView, divider, contentEditText,
          errorTip, title, unit);
    }
    // Reached only after a break. For example, if et_content is missing, id is still set to that
    // resource and it is named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ResourcesFormInputPricingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked even though the parameter is @NonNull, since the annotation is not enforced at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views join parent, and bind(parent) makes parent the binding's root.
    inflater.inflate(R.layout.resources_form_input_pricing_item, parent);
    return bind(parent);
  }
}

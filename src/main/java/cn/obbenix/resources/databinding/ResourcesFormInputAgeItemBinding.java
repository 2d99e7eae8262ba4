/*
 * Holds the views of a form row for an age range: two EditTexts for minimum and maximum, a title,
 * a unit label, an error tip and a divider. bind resolves the six IDs in a fixed order and stops
 * at the first one missing, throwing with its resource name. inflate attaches the layout to a
 * parent and binds that parent. The class adds nothing beyond finding these views.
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

public final class ResourcesFormInputAgeItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText maxAgeEditText;

  @NonNull
  public final EditText minAgeEditText;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  public ResourcesFormInputAgeItemBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull EditText maxAgeEditText, @NonNull EditText minAgeEditText,
      @NonNull TextView errorTip, @NonNull TextView title, @NonNull TextView unit) {
    this.rootView = rootView;
    this.divider = divider;
    this.maxAgeEditText = maxAgeEditText;
    this.minAgeEditText = minAgeEditText;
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
  public static ResourcesFormInputAgeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was null. If
    // divider is present and both EditTexts are absent, maxAgeEt is reported, because it is
    // checked before minAgeEt.
    missingId: {
      id = R.ResIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ResIds.maxAgeEt;
      EditText maxAgeEditText = ViewBindings.findChildViewById(rootView, id);
      if (maxAgeEditText == null) {
        break missingId;
      }

      id = R.ResIds.minAgeEt;
      EditText minAgeEditText = ViewBindings.findChildViewById(rootView, id);
      if (minAgeEditText == null) {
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

      return new ResourcesFormInputAgeItemBinding((View) rootView, divider, maxAgeEditText,
          minAgeEditText, errorTip, title, unit);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ResourcesFormInputAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because @NonNull is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The result is attached to parent, so the returned binding's root is parent itself.
    inflater.inflate(R.layout.resources_form_input_age_item, parent);
    return bind(parent);
  }
}

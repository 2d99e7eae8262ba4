/*
 * Holds the views of a selection form row: content and title TextViews, a required tip, an error
 * tip and a divider, with no EditText. bind resolves five IDs in order and throws with the
 * resource name of the first one absent. inflate attaches the layout to a parent and binds that
 * parent.
 */
package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.resources.R;

public final class ResourcesFormSelectItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView requiredTip;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final TextView title;

  public ResourcesFormSelectItemBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull TextView requiredTip, @NonNull TextView content, @NonNull TextView errorTip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.requiredTip = requiredTip;
    this.content = content;
    this.errorTip = errorTip;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesFormSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the missing view's ID for the
    // message.
    missingId: {
      id = R.ResIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ResIds.requiredTipTv;
      TextView requiredTip = ViewBindings.findChildViewById(rootView, id);
      if (requiredTip == null) {
        break missingId;
      }

      // Looks up tv_content rather than the content ID that ResourcesFormHorizontalItemBinding
      // uses, so the two layouts are not interchangeable.
      id = R.ResIds.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      return new ResourcesFormSelectItemBinding((View) rootView, divider, requiredTip, content,
          errorTip, title);
    }
    // Reached only after a break. The message names the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ResourcesFormSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time despite @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent, so bind(parent) makes parent the binding's root.
    inflater.inflate(R.layout.resources_form_select_item, parent);
    return bind(parent);
  }
}

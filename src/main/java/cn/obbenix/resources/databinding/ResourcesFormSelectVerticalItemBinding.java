/*
 * Holds the divider, content and title views of a vertical select row. bind resolves three IDs in
 * order and throws, naming the first one missing. inflate attaches the layout to a parent and
 * binds that parent.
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

public final class ResourcesFormSelectVerticalItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  public ResourcesFormSelectVerticalItemBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesFormSelectVerticalItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being tried, so a break carries it to the error message.
    missingId: {
      id = R.ResIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ResIds.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The ID here is tv_Title with a capital T, a different resource from the tv_title used by
      // ResourcesFormSelectItemBinding. Renaming one to match the other makes bind throw here.
      id = R.ResIds.tv_Title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ResourcesFormSelectVerticalItemBinding((View) rootView, divider, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ResourcesFormSelectVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because @NonNull is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The root of the returned binding is parent, since the views are attached to it.
    inflater.inflate(R.layout.resources_form_select_vertical_item, parent);
    return bind(parent);
  }
}

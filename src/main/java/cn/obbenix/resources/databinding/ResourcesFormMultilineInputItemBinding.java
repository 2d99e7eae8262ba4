/*
 * Holds the views of a multi-line input row: the EditText, a RecyclerView, a LinearLayout and a
 * count TextView, a title, an error tip and a divider. Unlike the other input rows, it has no unit
 * label. bind resolves seven IDs in order and throws, naming the first missing one. inflate
 * attaches the layout to a parent and binds that parent. The binding does no work on these views
 * beyond finding them.
 */
package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.resources.R;

public final class ResourcesFormMultilineInputItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final RecyclerView recyclerViewTags;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final TextView title;

  public ResourcesFormMultilineInputItemBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull EditText contentEditText, @NonNull LinearLayout layoutCount,
      @NonNull RecyclerView recyclerViewTags, @NonNull TextView countText,
      @NonNull TextView errorTip, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.contentEditText = contentEditText;
    this.layoutCount = layoutCount;
    this.recyclerViewTags = recyclerViewTags;
    this.countText = countText;
    this.errorTip = errorTip;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesFormMultilineInputItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was null.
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

      // layoutCount and countText are found separately by ID. countText does not have to sit
      // inside layoutCount for bind to succeed.
      id = R.ResIds.layout_count;
      LinearLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.ResIds.recycler_view_tags;
      // The generic result is cast to the variable's type on assignment. A view with this ID but
      // of another class would throw ClassCastException here instead of the missing-view error.
      RecyclerView recyclerViewTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTags == null) {
        break missingId;
      }

      id = R.ResIds.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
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

      return new ResourcesFormMultilineInputItemBinding((View) rootView, divider, contentEditText,
          layoutCount, recyclerViewTags, countText, errorTip, title);
    }
    // Reached only by a break. For example, if tv_count is missing, every earlier lookup succeeded
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ResourcesFormMultilineInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because @NonNull is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent and attaches to it, so the returned binding's root is parent.
    inflater.inflate(R.layout.resources_form_multiline_input_item, parent);
    return bind(parent);
  }
}

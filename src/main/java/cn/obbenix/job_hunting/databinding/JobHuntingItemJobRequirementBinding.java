/*
 * Looks up the seven child views of the job-requirement item and exposes them as typed fields: an
 * add TextView, edit and delete icons, content and modify rows, and two text views. inflate adds
 * the layout's views to the caller's parent and binds on that parent. bind can also be called on a
 * view inflated elsewhere. If any of the seven ids is missing, bind throws a NullPointerException
 * naming the first missing one in lookup order.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.job_hunting.R;

/**
 * Binds the job-requirement item. Field names differ from their ids: jobRequirementAdd reads
 * job_requirement_add, layoutContent reads layout_content, and nameText reads tv_name.
 */
public final class JobHuntingItemJobRequirementBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView jobRequirementAdd;

  @NonNull
  public final ImageView jobRequirementDelete;

  @NonNull
  public final ImageView jobRequirementEdit;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Read from the layout_modify id, so this is another field whose name is not the camel-case form
   * of its id.
   */
  @NonNull
  public final LinearLayout modifyLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvTip;

  public JobHuntingItemJobRequirementBinding(@NonNull View rootView,
      @NonNull TextView jobRequirementAdd, @NonNull ImageView jobRequirementDelete, @NonNull ImageView jobRequirementEdit,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout modifyLayout,
      @NonNull TextView nameText, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.jobRequirementAdd = jobRequirementAdd;
    this.jobRequirementDelete = jobRequirementDelete;
    this.jobRequirementEdit = jobRequirementEdit;
    this.layoutContent = layoutContent;
    this.modifyLayout = modifyLayout;
    this.nameText = nameText;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JobHuntingItemJobRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused because the views are inflated straight into it and the binding
    // then uses it as root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.job_hunting_item_job_requirement, parent);
    return bind(parent);
  }

  @NonNull
  public static JobHuntingItemJobRequirementBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the break leave the failing id behind. For example, if
    // only tv_name and tv_tip are absent, the message names tv_name because it is checked first.
    missingId: {
      id = R.id.job_requirement_add;
      TextView jobRequirementAdd = ViewBindings.findChildViewById(rootView, id);
      if (jobRequirementAdd == null) {
        break missingId;
      }

      id = R.id.job_requirement_delete;
      ImageView jobRequirementDelete = ViewBindings.findChildViewById(rootView, id);
      if (jobRequirementDelete == null) {
        break missingId;
      }

      id = R.id.job_requirement_edit;
      ImageView jobRequirementEdit = ViewBindings.findChildViewById(rootView, id);
      if (jobRequirementEdit == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_modify;
      LinearLayout modifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (modifyLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The argument order must match the constructor. The edit and delete ImageViews are adjacent
      // and of the same type, so exchanging them would compile but wire the icons the wrong way
      // round.
      return new JobHuntingItemJobRequirementBinding(rootView, jobRequirementAdd, jobRequirementDelete, jobRequirementEdit,
          layoutContent, modifyLayout, nameText, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

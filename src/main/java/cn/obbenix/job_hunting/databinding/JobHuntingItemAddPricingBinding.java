/*
 * Gives typed access to the eight child views of the add-pricing item: five single-line input
 * rows, one multi-line remark row, a multi-select model row and a label TextView. inflate places
 * the layout's views directly inside the supplied parent and binds against that parent, so getRoot
 * returns the parent. bind accepts any view whose descendants carry the eight ids. A binding is
 * built only when all eight views are found; otherwise bind throws and names the missing one.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.job_hunting.R;
import cn.obbenix.job_hunting.widget.FormMultiSelectItem;
import cn.obbenix.ui.weights.form.FormInputItem;
import cn.obbenix.ui.weights.form.FormMultiLineInputItem;

public final class JobHuntingItemAddPricingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FormInputItem layoutCapacity;

  @NonNull
  public final FormInputItem layoutDraw;

  @NonNull
  public final FormInputItem layoutExceedCapacity;

  /**
   * Only the model row uses this module's own FormMultiSelectItem; the other form rows come from
   * the shared ui form package.
   */
  @NonNull
  public final FormMultiSelectItem layoutModel;

  @NonNull
  public final FormInputItem layoutPricingDetail;

  @NonNull
  public final FormMultiLineInputItem layoutRemark;

  @NonNull
  public final FormInputItem layoutWorkTime;

  @NonNull
  public final TextView tvLabelName;

  /**
   * Five FormInputItem parameters sit in this list, so swapping two of them still compiles but
   * wires the wrong rows; bind must pass them in exactly this order.
   */
  public JobHuntingItemAddPricingBinding(@NonNull View rootView,
      @NonNull FormInputItem layoutCapacity, @NonNull FormInputItem layoutDraw,
      @NonNull FormInputItem layoutExceedCapacity, @NonNull FormMultiSelectItem layoutModel,
      @NonNull FormInputItem layoutPricingDetail, @NonNull FormMultiLineInputItem layoutRemark,
      @NonNull FormInputItem layoutWorkTime, @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.layoutCapacity = layoutCapacity;
    this.layoutDraw = layoutDraw;
    this.layoutExceedCapacity = layoutExceedCapacity;
    this.layoutModel = layoutModel;
    this.layoutPricingDetail = layoutPricingDetail;
    this.layoutRemark = layoutRemark;
    this.layoutWorkTime = layoutWorkTime;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JobHuntingItemAddPricingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused explicitly because the layout is inflated into it and then bound
    // through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.job_hunting_item_add_pricing, parent);
    return bind(parent);
  }

  @NonNull
  public static JobHuntingItemAddPricingBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves it on the view that
    // was not found. The first absent id in this order wins: with layout_draw and layout_remark
    // both missing, the message names layout_draw.
    missingId: {
      id = R.id.layout_capacity;
      FormInputItem layoutCapacity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCapacity == null) {
        break missingId;
      }

      id = R.id.layout_draw;
      FormInputItem layoutDraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutDraw == null) {
        break missingId;
      }

      id = R.id.layout_exceed_capacity;
      FormInputItem layoutExceedCapacity = ViewBindings.findChildViewById(rootView, id);
      if (layoutExceedCapacity == null) {
        break missingId;
      }

      id = R.id.layout_model;
      FormMultiSelectItem layoutModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutModel == null) {
        break missingId;
      }

      id = R.id.layout_pricing_detail;
      FormInputItem layoutPricingDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPricingDetail == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      FormMultiLineInputItem layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_work_time;
      FormInputItem layoutWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      return new JobHuntingItemAddPricingBinding(rootView, layoutCapacity, layoutDraw,
          layoutExceedCapacity, layoutModel, layoutPricingDetail, layoutRemark, layoutWorkTime,
          tvLabelName);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

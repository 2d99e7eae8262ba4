/*
 * Gives typed access to the seventeen views of the job_hunting_header_bargain layout: the root
 * LinearLayout plus sixteen children found by id. inflate creates the view tree, optionally
 * attaches it to the parent, and passes it to bind. bind looks up each child in a fixed order and
 * either builds the binding from all of them or throws a NullPointerException naming the first id
 * it could not find. After that the fields only hold the views, and getRoot returns the root.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.job_hunting.R;

public final class JobHuntingHeaderBargainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so any view carrying the divider_info id is accepted.
   */
  @NonNull
  public final View dividerInfo;

  @NonNull
  public final LinearLayout layoutBargainResult;

  @NonNull
  public final LinearLayout layoutCapacity;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutRecruitInfo;

  @NonNull
  public final LinearLayout layoutResultCapacity;

  @NonNull
  public final LinearLayout layoutResultPrice;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResultCapacity;

  @NonNull
  public final TextView tvResultPrice;

  @NonNull
  public final TextView tvResultUnitPrice;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Stores the views as given with no lookups or null checks of its own; bind is the path that
   * verifies every view exists.
   */
  public JobHuntingHeaderBargainBinding(@NonNull LinearLayout rootView, @NonNull View dividerInfo,
      @NonNull LinearLayout layoutBargainResult, @NonNull LinearLayout layoutCapacity,
      @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutRecruitInfo,
      @NonNull LinearLayout layoutResultCapacity, @NonNull LinearLayout layoutResultPrice,
      @NonNull TextView tvCapacity, @NonNull TextView tvPrice, @NonNull TextView tvResultCapacity,
      @NonNull TextView tvResultPrice, @NonNull TextView tvResultUnitPrice,
      @NonNull TextView tvSkillName, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.dividerInfo = dividerInfo;
    this.layoutBargainResult = layoutBargainResult;
    this.layoutCapacity = layoutCapacity;
    this.layoutPrice = layoutPrice;
    this.layoutRecruitInfo = layoutRecruitInfo;
    this.layoutResultCapacity = layoutResultCapacity;
    this.layoutResultPrice = layoutResultPrice;
    this.tvCapacity = tvCapacity;
    this.tvPrice = tvPrice;
    this.tvResultCapacity = tvResultCapacity;
    this.tvResultPrice = tvResultPrice;
    this.tvResultUnitPrice = tvResultUnitPrice;
    this.tvSkillName = tvSkillName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobHuntingHeaderBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. The root is
    // added by hand below when asked, so bind always gets the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.job_hunting_header_bargain, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobHuntingHeaderBargainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both divider_info and tv_time are missing, only
      // divider_info is reported, because the block is left at the first failure.
      id = R.id.divider_info;
      View dividerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfo == null) {
        break missingId;
      }

      id = R.id.layout_bargain_result;
      // findChildViewById's result is cast to the declared type on assignment, so a view with this
      // id of another type throws ClassCastException rather than breaking out.
      LinearLayout layoutBargainResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutBargainResult == null) {
        break missingId;
      }

      id = R.id.layout_capacity;
      LinearLayout layoutCapacity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCapacity == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_recruit_info;
      LinearLayout layoutRecruitInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecruitInfo == null) {
        break missingId;
      }

      id = R.id.layout_result_capacity;
      LinearLayout layoutResultCapacity = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultCapacity == null) {
        break missingId;
      }

      id = R.id.layout_result_price;
      LinearLayout layoutResultPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultPrice == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_result_capacity;
      TextView tvResultCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCapacity == null) {
        break missingId;
      }

      id = R.id.tv_result_price;
      TextView tvResultPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPrice == null) {
        break missingId;
      }

      id = R.id.tv_result_unit_price;
      TextView tvResultUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvResultUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_skill_name;
      TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new JobHuntingHeaderBargainBinding((LinearLayout) rootView, dividerInfo,
          layoutBargainResult, layoutCapacity, layoutPrice, layoutRecruitInfo, layoutResultCapacity,
          layoutResultPrice, tvCapacity, tvPrice, tvResultCapacity, tvResultPrice,
          tvResultUnitPrice, tvSkillName, tvTime, tvTitle, tvUnitPrice);
    }
    // Turns the last id tried into its full resource name. For example, it gives
    // <package>:id/layout_price when layout_price was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the first watermark style layout, which has address, date, day and time text views under a
 * ConstraintLayout root. bind looks up each id in that order. It returns a binding over all four
 * views, or throws NullPointerException naming the first one that is missing.
 */
package cn.obbenix.camerax.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.camerax.R;

public final class WaterItemOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraAddress;

  @NonNull
  public final TextView cameraDate;

  @NonNull
  public final TextView cameraDay;

  @NonNull
  public final TextView cameraTime;

  @NonNull
  public final ConstraintLayout container;

  public WaterItemOneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cameraAddress,
      @NonNull TextView cameraDate, @NonNull TextView cameraDay, @NonNull TextView cameraTime,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.cameraAddress = cameraAddress;
    this.cameraDate = cameraDate;
    this.cameraDay = cameraDay;
    this.cameraTime = cameraTime;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterItemOneBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit. id keeps the value of the last lookup
    // tried, so if camera_address and camera_date are found but camera_day is not, the message
    // names camera_day and camera_time is never searched.
    missingId: {
      id = R.id.camera_address;
      TextView cameraAddress = ViewBindings.findChildViewById(rootView, id);
      if (cameraAddress == null) {
        break missingId;
      }

      id = R.id.camera_date;
      TextView cameraDate = ViewBindings.findChildViewById(rootView, id);
      if (cameraDate == null) {
        break missingId;
      }

      id = R.id.camera_day;
      TextView cameraDay = ViewBindings.findChildViewById(rootView, id);
      if (cameraDay == null) {
        break missingId;
      }

      id = R.id.camera_time;
      TextView cameraTime = ViewBindings.findChildViewById(rootView, id);
      if (cameraTime == null) {
        break missingId;
      }

      // container is the root itself, not a child, and a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new WaterItemOneBinding((ConstraintLayout) rootView, cameraAddress, cameraDate,
          cameraDay, cameraTime, container);
    }
    // Reached only through a break, so id is the missing view's id; getResourceName turns it into
    // a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the third watermark style layout, whose location and time text views sit under a
 * ConstraintLayout root. bind finds both by id or throws NullPointerException naming the one it
 * could not find. The root also serves as the container field.
 */
package cn.obbenix.camerax.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.camerax.R;

public final class WaterItemThreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraLocation;

  @NonNull
  public final TextView cameraTime;

  @NonNull
  public final ConstraintLayout container;

  public WaterItemThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cameraLocation, @NonNull TextView cameraTime,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.cameraLocation = cameraLocation;
    this.cameraTime = cameraTime;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterItemThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Location is searched first, so when both views are missing the exception names
      // camera_location.
      id = R.id.camera_location;
      TextView cameraLocation = ViewBindings.findChildViewById(rootView, id);
      if (cameraLocation == null) {
        break missingId;
      }

      id = R.id.camera_time;
      TextView cameraTime = ViewBindings.findChildViewById(rootView, id);
      if (cameraTime == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException at this cast.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new WaterItemThreeBinding((ConstraintLayout) rootView, cameraLocation, cameraTime,
          container);
    }
    // Reached only by a break, when id holds the id that findChildViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

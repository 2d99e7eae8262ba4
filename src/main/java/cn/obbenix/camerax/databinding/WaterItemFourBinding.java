/*
 * Binds the fourth watermark style layout by looking up its location and time text views under a
 * ConstraintLayout root. bind checks each required id in turn. It either returns a binding that
 * holds the views or throws, naming the first id it could not find.
 */
package cn.obbenix.camerax.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.camerax.R;

public final class WaterItemFourBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraLocation;

  @NonNull
  public final TextView cameraTime;

  /**
   * Same object as rootView, because bind passes the root cast twice.
   */
  @NonNull
  public final ConstraintLayout container;

  public WaterItemFourBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cameraLocation,
      @NonNull TextView cameraTime, @NonNull ConstraintLayout container) {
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
  public static WaterItemFourBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // names the view that was missing.
    missingId: {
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

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new WaterItemFourBinding((ConstraintLayout) rootView, cameraLocation, cameraTime,
          container);
    }
    // Reached only through a break; getResourceName turns the missing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

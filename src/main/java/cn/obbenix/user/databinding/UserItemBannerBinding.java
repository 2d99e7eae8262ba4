/*
 * Holds final references to five views of one layout, stored once by the constructor after a
 * subclass looks them up.
 */
package cn.obbenix.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class UserItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout findJob;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final ImageView findJobBanner;

  @NonNull
  public final TextView findJobHint;

  @NonNull
  public final TextView title;

  /**
   * The views must come in this order; title and findJobHint are both TextView, so swapping them
   * compiles but crosses the fields.
   */
  public UserItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout findJob, CardView bannerCard, ImageView findJobBanner, TextView findJobHint,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findJob = findJob;
    this.bannerCard = bannerCard;
    this.findJobBanner = findJobBanner;
    this.findJobHint = findJobHint;
    this.title = title;
  }
}

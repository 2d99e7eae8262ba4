/*
 * A view binding for a home ad banner inside a card. inflate creates the layout detached, adds it
 * to parent only when asked, and then binds it. bind requires a banner child and uses the root
 * card for both card fields.
 */
package cn.obbenix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.home.R;

import com.google.android.material.card.MaterialCardView;
import com.youth.banner.Banner;

public final class LayoutHomeBannerAdBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MaterialCardView cardView;

  public LayoutHomeBannerAdBinding(@NonNull MaterialCardView rootView, @NonNull Banner banner,
      @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the attachToParent flag alone decides the parent;
    // if that flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_home_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the banner is looked up by id, so it is the only view whose absence produces the
      // missing-id error.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // the root card itself serves as the card view
      MaterialCardView cardView = (MaterialCardView) rootView;

      // rootView and cardView refer to the same object; a root that is not a MaterialCardView
      // fails at the cast with ClassCastException instead of reaching the missing-id error.
      return new LayoutHomeBannerAdBinding(cardView, banner, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Finds and holds the price and unit text views of a price layout. It does this by inflating that
 * layout into a given parent or by searching an existing view. bind looks up each required child
 * in turn, and the first one missing stops the lookup with an exception naming that view's ID.
 */
package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.labour.R;

public final class ViewLabourPriceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView unitTv;

  /**
   * All three views are stored as given, and getRoot returns rootView unchanged.
   */
  public ViewLabourPriceBinding(@NonNull View rootView, @NonNull TextView priceTv,
      @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.priceTv = priceTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabourPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with an explicit NullPointerException, even though the parameter
    // is marked @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. The binding is then built from
    // parent, so getRoot returns the parent, not a new child view.
    inflater.inflate(R.layout.view_labour_price, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabourPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.unitTv;
      // If unitTv is absent, id is still R.id.unitTv here, and the exception message names unitTv
      // rather than priceTv.
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      return new ViewLabourPriceBinding(rootView, priceTv, unitTv);
    }
    // getResourceName turns the numeric ID into its full resource name, which is then appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

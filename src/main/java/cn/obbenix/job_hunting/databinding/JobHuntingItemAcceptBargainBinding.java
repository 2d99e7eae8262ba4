/*
 * Holds typed references to the five child views of the accept-bargain item, so callers reach the
 * two price EditTexts, the FormMultiSelectItem and the range row without doing their own lookups.
 * inflate adds the layout's views into the given parent and then binds against that parent, so the
 * parent itself becomes the root. bind can also wrap views that were inflated elsewhere. Either
 * way, construction fails with a NullPointerException naming the first required id that cannot be
 * found.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.job_hunting.R;
import cn.obbenix.job_hunting.widget.FormMultiSelectItem;

public final class JobHuntingItemAcceptBargainBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final FormMultiSelectItem layoutAcceptBargain;

  @NonNull
  public final LinearLayout layoutBargainRange;

  public JobHuntingItemAcceptBargainBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull EditText etMaxPrice, @NonNull EditText etMinPrice,
      @NonNull FormMultiSelectItem layoutAcceptBargain, @NonNull LinearLayout layoutBargainRange) {
    this.rootView = rootView;
    this.divider = divider;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.layoutAcceptBargain = layoutAcceptBargain;
    this.layoutBargainRange = layoutBargainRange;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JobHuntingItemAcceptBargainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the new views to parent, and the lookups then run under
    // it, so there is no detached form and a null parent is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.job_hunting_item_accept_bargain, parent);
    return bind(parent);
  }

  @NonNull
  public static JobHuntingItemAcceptBargainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves id on the view that was missing.
    // Lookups run in declaration order, so if both price fields are absent the message names
    // et_max_price.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches rootView's descendants, not rootView itself.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_max_price;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.layout_accept_bargain;
      FormMultiSelectItem layoutAcceptBargain = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcceptBargain == null) {
        break missingId;
      }

      id = R.id.layout_bargain_range;
      LinearLayout layoutBargainRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutBargainRange == null) {
        break missingId;
      }

      return new JobHuntingItemAcceptBargainBinding(rootView, divider, etMaxPrice, etMinPrice,
          layoutAcceptBargain, layoutBargainRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

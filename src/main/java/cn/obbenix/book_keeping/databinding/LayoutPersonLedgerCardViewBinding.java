/*
 * Holds references to the views of the person-ledger card layout, so callers can reach its text
 * views and containers directly. inflate places the layout's content straight into a caller's
 * parent. bind then searches that parent for sixteen child views by id, in a fixed order, and
 * builds the holder only when every one is found. If a view is absent, construction stops with an
 * exception that names its resource, so bind never returns a holder with a null field. The
 * references are final and fixed once built; the object keeps no other state.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.book_keeping.R;

public final class LayoutPersonLedgerCardViewBinding implements ViewBinding {
  /**
   * The view that was searched. After inflate this is the caller's parent rather than a view from
   * this layout, and getRoot returns it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout currMonthTimeLayout;

  @NonNull
  public final ConstraintLayout currMonthWorkLayout;

  @NonNull
  public final TextView currMonthWorkTimeTipTv;

  @NonNull
  public final TextView currMonthWorkTimeValueTv;

  @NonNull
  public final TextView currMonthWorkTipTv;

  @NonNull
  public final TextView currMonthWorkValueTv;

  @NonNull
  public final LinearLayout dateTimeContentLayout;

  @NonNull
  public final ConstraintLayout dateTimeLayout;

  @NonNull
  public final TextView dateTimeMothTv;

  @NonNull
  public final TextView dateTimeYearTv;

  @NonNull
  public final TextView estimatedAmountTipTv;

  @NonNull
  public final TextView estimatedAmountToTimeTipTv;

  @NonNull
  public final TextView estimatedAmountToTimeValueTv;

  @NonNull
  public final TextView estimatedAmountValueTv;

  @NonNull
  public final LinearLayout moreWorkLayout;

  @NonNull
  public final TextView tvPrivacy;

  public LayoutPersonLedgerCardViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout currMonthTimeLayout,
      @NonNull ConstraintLayout currMonthWorkLayout,
      @NonNull TextView currMonthWorkTimeTipTv, @NonNull TextView currMonthWorkTimeValueTv,
      @NonNull TextView currMonthWorkTipTv, @NonNull TextView currMonthWorkValueTv,
      @NonNull LinearLayout dateTimeContentLayout, @NonNull ConstraintLayout dateTimeLayout,
      @NonNull TextView dateTimeMothTv, @NonNull TextView dateTimeYearTv,
      @NonNull TextView estimatedAmountTipTv, @NonNull TextView estimatedAmountToTimeTipTv,
      @NonNull TextView estimatedAmountToTimeValueTv, @NonNull TextView estimatedAmountValueTv,
      @NonNull LinearLayout moreWorkLayout, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.currMonthTimeLayout = currMonthTimeLayout;
    this.currMonthWorkLayout = currMonthWorkLayout;
    this.currMonthWorkTimeTipTv = currMonthWorkTimeTipTv;
    this.currMonthWorkTimeValueTv = currMonthWorkTimeValueTv;
    this.currMonthWorkTipTv = currMonthWorkTipTv;
    this.currMonthWorkValueTv = currMonthWorkValueTv;
    this.dateTimeContentLayout = dateTimeContentLayout;
    this.dateTimeLayout = dateTimeLayout;
    this.dateTimeMothTv = dateTimeMothTv;
    this.dateTimeYearTv = dateTimeYearTv;
    this.estimatedAmountTipTv = estimatedAmountTipTv;
    this.estimatedAmountToTimeTipTv = estimatedAmountToTimeTipTv;
    this.estimatedAmountToTimeValueTv = estimatedAmountToTimeValueTv;
    this.estimatedAmountValueTv = estimatedAmountValueTv;
    this.moreWorkLayout = moreWorkLayout;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the new content to parent, so parent itself is what bind
   * searches and what becomes the root. The caller keeps ownership of parent, and the new views
   * now live inside it.
   */
  @NonNull
  public static LayoutPersonLedgerCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before inflation or any lookup starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_person_ledger_card_view, parent);
    return bind(parent);
  }

  /**
   * Also works on any view that already contains these ids. Lookups run in field order and stop at
   * the first null. For example, if both dateTimeYearTv and tvPrivacy are absent, the error names
   * only dateTimeYearTv.
   */
  @NonNull
  public static LayoutPersonLedgerCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.currMonthTimeLayout;
      // findChildViewById searches the views below rootView for this id and yields null when none
      // matches. The result is cast to the declared class on assignment, so a view with this id
      // but of another class raises ClassCastException instead of the missing-view error.
      ConstraintLayout currMonthTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (currMonthTimeLayout == null) {
        break missingId;
      }

      id = R.id.currMonthWorkLayout;
      ConstraintLayout currMonthWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (currMonthWorkLayout == null) {
        break missingId;
      }

      id = R.id.currMonthWorkTimeTipTv;
      TextView currMonthWorkTimeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (currMonthWorkTimeTipTv == null) {
        break missingId;
      }

      id = R.id.currMonthWorkTimeValueTv;
      TextView currMonthWorkTimeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (currMonthWorkTimeValueTv == null) {
        break missingId;
      }

      id = R.id.currMonthWorkTipTv;
      TextView currMonthWorkTipTv = ViewBindings.findChildViewById(rootView, id);
      if (currMonthWorkTipTv == null) {
        break missingId;
      }

      id = R.id.currMonthWorkValueTv;
      TextView currMonthWorkValueTv = ViewBindings.findChildViewById(rootView, id);
      if (currMonthWorkValueTv == null) {
        break missingId;
      }

      id = R.id.dateTimeContentLayout;
      LinearLayout dateTimeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeContentLayout == null) {
        break missingId;
      }

      id = R.id.dateTimeLayout;
      ConstraintLayout dateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLayout == null) {
        break missingId;
      }

      id = R.id.dateTimeMothTv;
      TextView dateTimeMothTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeMothTv == null) {
        break missingId;
      }

      id = R.id.dateTimeYearTv;
      TextView dateTimeYearTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeYearTv == null) {
        break missingId;
      }

      id = R.id.estimatedAmountTipTv;
      TextView estimatedAmountTipTv = ViewBindings.findChildViewById(rootView, id);
      if (estimatedAmountTipTv == null) {
        break missingId;
      }

      id = R.id.estimatedAmountToTimeTipTv;
      TextView estimatedAmountToTimeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (estimatedAmountToTimeTipTv == null) {
        break missingId;
      }

      id = R.id.estimatedAmountToTimeValueTv;
      TextView estimatedAmountToTimeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (estimatedAmountToTimeValueTv == null) {
        break missingId;
      }

      id = R.id.estimatedAmountValueTv;
      TextView estimatedAmountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (estimatedAmountValueTv == null) {
        break missingId;
      }

      id = R.id.moreWorkLayout;
      LinearLayout moreWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreWorkLayout == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so all references passed here are non-null.
      return new LayoutPersonLedgerCardViewBinding(rootView, currMonthTimeLayout,
          currMonthWorkLayout, currMonthWorkTimeTipTv, currMonthWorkTimeValueTv,
          currMonthWorkTipTv, currMonthWorkValueTv, dateTimeContentLayout, dateTimeLayout,
          dateTimeMothTv, dateTimeYearTv, estimatedAmountTipTv, estimatedAmountToTimeTipTv,
          estimatedAmountToTimeValueTv, estimatedAmountValueTv, moreWorkLayout, tvPrivacy);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a partial holder is never returned; the caller sees the name of the
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

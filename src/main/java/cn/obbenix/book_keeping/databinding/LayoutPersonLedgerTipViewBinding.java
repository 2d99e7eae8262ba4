/*
 * Holds references to eight child views of the person-ledger tip layout: a LinearLayout, a
 * ConstraintLayout and six text views. inflate places the layout's content straight into the
 * caller's parent and passes that parent to bind. bind searches the parent for each id in turn and
 * builds the holder only after all eight are found; otherwise a NullPointerException names the
 * first missing id. As a result, rootView is the parent, not a view from this layout.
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

public final class LayoutPersonLedgerTipViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView ledgerTipMothTv;

  @NonNull
  public final TextView ledgerTipYearTv;

  @NonNull
  public final ConstraintLayout personLedgerTipContentLayout;

  @NonNull
  public final TextView workDateTimeTv;

  @NonNull
  public final TextView workLoadMoneyTv;

  @NonNull
  public final TextView workLoadTv;

  @NonNull
  public final TextView workMoneyTv;

  public LayoutPersonLedgerTipViewBinding(@NonNull View rootView,
      @NonNull LinearLayout dateLayout, @NonNull TextView ledgerTipMothTv,
      @NonNull TextView ledgerTipYearTv, @NonNull ConstraintLayout personLedgerTipContentLayout,
      @NonNull TextView workDateTimeTv, @NonNull TextView workLoadMoneyTv,
      @NonNull TextView workLoadTv, @NonNull TextView workMoneyTv) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.ledgerTipMothTv = ledgerTipMothTv;
    this.ledgerTipYearTv = ledgerTipYearTv;
    this.personLedgerTipContentLayout = personLedgerTipContentLayout;
    this.workDateTimeTv = workDateTimeTv;
    this.workLoadMoneyTv = workLoadMoneyTv;
    this.workLoadTv = workLoadTv;
    this.workMoneyTv = workMoneyTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonLedgerTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent". There is no detached mode here,
    // because the search below needs the views inside parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind is given parent
    // rather than the returned view.
    inflater.inflate(R.layout.layout_person_ledger_tip_view, parent);
    return bind(parent);
  }

  /**
   * Also works on any view that already contains these ids. Lookups run in field order, so if
   * workLoadTv and workMoneyTv are both absent, the error names workLoadTv.
   */
  @NonNull
  public static LayoutPersonLedgerTipViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.ledgerTipMothTv;
      TextView ledgerTipMothTv = ViewBindings.findChildViewById(rootView, id);
      if (ledgerTipMothTv == null) {
        break missingId;
      }

      id = R.id.ledgerTipYearTv;
      TextView ledgerTipYearTv = ViewBindings.findChildViewById(rootView, id);
      if (ledgerTipYearTv == null) {
        break missingId;
      }

      id = R.id.personLedgerTipContentLayout;
      // The result is cast to the declared class on assignment, so a view with this id but of
      // another class raises ClassCastException rather than the missing-view error.
      ConstraintLayout personLedgerTipContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (personLedgerTipContentLayout == null) {
        break missingId;
      }

      id = R.id.workDateTimeTv;
      TextView workDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (workDateTimeTv == null) {
        break missingId;
      }

      id = R.id.workLoadMoneyTv;
      TextView workLoadMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (workLoadMoneyTv == null) {
        break missingId;
      }

      id = R.id.workLoadTv;
      TextView workLoadTv = ViewBindings.findChildViewById(rootView, id);
      if (workLoadTv == null) {
        break missingId;
      }

      id = R.id.workMoneyTv;
      TextView workMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (workMoneyTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new LayoutPersonLedgerTipViewBinding(rootView, dateLayout, ledgerTipMothTv,
          ledgerTipYearTv, personLedgerTipContentLayout, workDateTimeTv, workLoadMoneyTv,
          workLoadTv, workMoneyTv);
    }
    // Converts the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

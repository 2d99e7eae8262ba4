/*
 * Wraps the ledger "more" row layout, whose root is a ConstraintLayout, together with its money
 * and title text views. inflate builds the view detached, optionally adds it to parent, and hands
 * the new root to bind. bind finds both text views under that root or throws, naming the first
 * absent id.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.book_keeping.R;

public final class LayoutPersonLedgerMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView moneyValueTv;

  @NonNull
  public final TextView titleValueTv;

  public LayoutPersonLedgerMoreBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView moneyValueTv, @NonNull TextView titleValueTv) {
    this.rootLayout = rootLayout;
    this.moneyValueTv = moneyValueTv;
    this.titleValueTv = titleValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutPersonLedgerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout parameters during
    // inflation, while attaching stays the caller's choice through attachToParent.
    View root = inflater.inflate(R.layout.layout_person_ledger_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonLedgerMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.moneyValueTv;
      TextView moneyValueTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyValueTv == null) {
        break missingId;
      }

      id = R.id.titleValueTv;
      TextView titleValueTv = ViewBindings.findChildViewById(rootView, id);
      if (titleValueTv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind only works on a root of that class; any
      // other class fails with ClassCastException.
      return new LayoutPersonLedgerMoreBinding((ConstraintLayout) rootView, moneyValueTv,
          titleValueTv);
    }
    // Here id holds moneyValueTv's id if that lookup failed, and titleValueTv's id otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

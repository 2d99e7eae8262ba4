/*
 * Holds the input row's EditText inputQuantityEt along with its label and right-side text views.
 * inflate adds the layout's content to the caller's parent and binds that parent, so rootView is
 * the parent. bind searches for the three ids in order and throws a NullPointerException naming
 * the first one absent.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.book_keeping.R;

public final class LayoutTallyInputItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText inputQuantityEt;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView rightTv;

  public LayoutTallyInputItemBinding(@NonNull View rootView, @NonNull EditText inputQuantityEt,
      @NonNull TextView labelTv, @NonNull TextView rightTv) {
    this.rootView = rootView;
    this.inputQuantityEt = inputQuantityEt;
    this.labelTv = labelTv;
    this.rightTv = rightTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTallyInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since the content must land in a parent for bind to search it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_tally_input_item, parent);
    // bind receives parent rather than the inflated result, because the search runs over parent's
    // children.
    return bind(parent);
  }

  @NonNull
  public static LayoutTallyInputItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if inputQuantityEt exists but labelTv does not, the second check breaks and the
    // message names labelTv.
    missingId: {
      id = R.id.inputQuantityEt;
      EditText inputQuantityEt = ViewBindings.findChildViewById(rootView, id);
      if (inputQuantityEt == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      return new LayoutTallyInputItemBinding(rootView, inputQuantityEt, labelTv, rightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

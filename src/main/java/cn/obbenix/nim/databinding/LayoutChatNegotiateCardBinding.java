/*
 * Looks up nine views under a given container and keeps them, with the container, as a
 * ViewBinding. inflate adds the card layout's views straight into the parent and then binds the
 * parent itself, so getRoot returns that parent rather than a new view. bind checks each ID in a
 * fixed order and stops at the first one it cannot find, reporting that ID's resource name in a
 * NullPointerException.
 */
package cn.obbenix.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.nim.R;

public final class LayoutChatNegotiateCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final AppCompatImageView foldButton;

  @NonNull
  public final ConstraintLayout llOperate;

  @NonNull
  public final View midLineView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppCompatTextView tvNegotiateState;

  @NonNull
  public final AppCompatTextView tvNegotiateTitle;

  @NonNull
  public final AppCompatTextView tvOperateLeft;

  @NonNull
  public final AppCompatTextView tvOperateRight;

  public LayoutChatNegotiateCardBinding(@NonNull View rootView, @NonNull View bottomLineView,
      @NonNull AppCompatImageView foldButton, @NonNull ConstraintLayout llOperate,
      @NonNull View midLineView, @NonNull LinearLayout topLayout,
      @NonNull AppCompatTextView tvNegotiateState, @NonNull AppCompatTextView tvNegotiateTitle,
      @NonNull AppCompatTextView tvOperateLeft, @NonNull AppCompatTextView tvOperateRight) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.foldButton = foldButton;
    this.llOperate = llOperate;
    this.midLineView = midLineView;
    this.topLayout = topLayout;
    this.tvNegotiateState = tvNegotiateState;
    this.tvNegotiateTitle = tvNegotiateTitle;
    this.tvOperateLeft = tvOperateLeft;
    this.tvOperateRight = tvOperateRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatNegotiateCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached directly to parent, and parent becomes the binding's root, so a null
    // parent is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it at once, and the view this call
    // returns is not kept.
    inflater.inflate(R.layout.layout_chat_negotiate_card, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutChatNegotiateCardBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so on a miss the code after the labeled block knows
    // which view was absent.
    int id;
    missingId: {
      id = R.ViewIds.bottomLineView;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // a matching ID on the container alone does not count.
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      // Each failed lookup leaves the labeled block early. If several views are missing, only the
      // first one in this order is reported.
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.ViewIds.foldButton;
      AppCompatImageView foldButton = ViewBindings.findChildViewById(rootView, id);
      if (foldButton == null) {
        break missingId;
      }

      id = R.ViewIds.llOperate;
      ConstraintLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.ViewIds.midLineView;
      View midLineView = ViewBindings.findChildViewById(rootView, id);
      if (midLineView == null) {
        break missingId;
      }

      id = R.ViewIds.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tvNegotiateState;
      AppCompatTextView tvNegotiateState = ViewBindings.findChildViewById(rootView, id);
      if (tvNegotiateState == null) {
        break missingId;
      }

      id = R.ViewIds.tvNegotiateTitle;
      AppCompatTextView tvNegotiateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNegotiateTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvOperateLeft;
      AppCompatTextView tvOperateLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateLeft == null) {
        break missingId;
      }

      id = R.ViewIds.tvOperateRight;
      AppCompatTextView tvOperateRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateRight == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new LayoutChatNegotiateCardBinding(rootView, bottomLineView, foldButton, llOperate,
          midLineView, topLayout, tvNegotiateState, tvNegotiateTitle, tvOperateLeft,
          tvOperateRight);
    }
    // For example, if tvOperateLeft is absent, id still holds R.ViewIds.tvOperateLeft, and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

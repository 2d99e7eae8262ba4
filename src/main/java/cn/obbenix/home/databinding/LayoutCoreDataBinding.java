/*
 * A view binding for the core-data block that holds a customizable layout, two recycler lists and
 * two text views. inflate attaches the layout to the required parent and binds against that
 * parent. bind resolves each view by id in declaration order and fails fast with the name of the
 * first one it cannot find.
 */
package cn.obbenix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.home.R;

public final class LayoutCoreDataBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout customizeLayout;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final RecyclerView tabRecycle;

  @NonNull
  public final AppCompatTextView tipTv;

  public LayoutCoreDataBinding(@NonNull View rootView, @NonNull LinearLayout customizeLayout,
      @NonNull RecyclerView dataRecyclerView, @NonNull AppCompatTextView emptyTv,
      @NonNull RecyclerView tabRecycle, @NonNull AppCompatTextView tipTv) {
    this.rootView = rootView;
    this.customizeLayout = customizeLayout;
    this.dataRecyclerView = dataRecyclerView;
    this.emptyTv = emptyTv;
    this.tabRecycle = tabRecycle;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front, because the layout must be attached to it and then
    // searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_core_data, parent);
    // The parent itself becomes rootView, since the inflated children are added directly under it.
    return bind(parent);
  }

  @NonNull
  public static LayoutCoreDataBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the constructor call, with id still holding the view that was
    // not found.
    missingId: {
      id = R.id.customizeLayout;
      LinearLayout customizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customizeLayout == null) {
        break missingId;
      }

      id = R.id.dataRecyclerView;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      AppCompatTextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.tabRecycle;
      RecyclerView tabRecycle = ViewBindings.findChildViewById(rootView, id);
      if (tabRecycle == null) {
        break missingId;
      }

      id = R.id.tipTv;
      AppCompatTextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // Reached only when all five views were found, so every non-null field of the binding is
      // filled.
      return new LayoutCoreDataBinding(rootView, customizeLayout, dataRecyclerView, emptyTv,
          tabRecycle, tipTv);
    }
    // Example: a layout without tabRecycle gets through the first three lookups, then fails with
    // that id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

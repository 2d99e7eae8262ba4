/*
 * Holds the views of a list dialog: an add text, a close icon, a title, a LoadingView, a
 * RecyclerView and two included layout bindings, projectEmptyLayout and bottomBtnLayout. A
 * subclass constructor supplies each one, and the fields stay fixed after that.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.base.weight.LoadingView;

public abstract class DialogTallySelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView closeIv;

  /**
   * This is a binding for an included layout, not a view, so reach its contents through this
   * object.
   */
  @NonNull
  public final LayoutTallyProjectEmptyBinding projectEmptyLayout;

  /**
   * Filled from the view id loading, not from an id named loadingView.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutTallyBottomBtnBinding bottomBtnLayout;

  @NonNull
  public final TextView titleTv;

  public DialogTallySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv, ImageView closeIv, LayoutTallyProjectEmptyBinding projectEmptyLayout,
      LoadingView loadingView, RecyclerView recyclerView,
      LayoutTallyBottomBtnBinding bottomBtnLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.closeIv = closeIv;
    this.projectEmptyLayout = projectEmptyLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.titleTv = titleTv;
  }
}

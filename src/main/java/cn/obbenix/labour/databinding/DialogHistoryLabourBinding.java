/*
 * Holds final references to two ImageViews, ivClose and ivTitle, and a RecyclerView. A subclass
 * fills them once after locating them in the inflated view.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogHistoryLabourBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * ivClose and ivTitle share a type and come in name order, so swapping them compiles but binds
   * the wrong image.
   */
  public DialogHistoryLabourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
  }
}

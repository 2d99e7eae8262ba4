/*
 * Abstract binding holder for a workbench group item that exposes a RecyclerView, a title text
 * view and the root LinearLayout, all stored by the constructor.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemWorkbenchBrgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final LinearLayout mboundView0;

  public ItemWorkbenchBrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemRecycler, TextView itemTitleTv, LinearLayout mboundView0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecycler = itemRecycler;
    this.itemTitleTv = itemTitleTv;
    this.mboundView0 = mboundView0;
  }
}

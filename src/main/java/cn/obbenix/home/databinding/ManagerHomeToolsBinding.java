/*
 * Holds typed references to a tools section: a title TextView, a more ImageView, an item
 * RecyclerView and a LinearLayout root. The constructor forwards binding setup to ViewDataBinding
 * and stores the four views, which a subclass must resolve first.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ManagerHomeToolsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView moreIv;

  public ManagerHomeToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemRecycler, TextView itemTitleTv, LinearLayout rootLayout, ImageView moreIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecycler = itemRecycler;
    this.itemTitleTv = itemTitleTv;
    this.rootLayout = rootLayout;
    this.moreIv = moreIv;
  }
}

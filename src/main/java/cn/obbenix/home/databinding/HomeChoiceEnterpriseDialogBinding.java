/*
 * Holds typed references to a close ImageView, a RecyclerView and a title TextView, stored as
 * given; HomeChoiceEnterpriseDialogBindingImpl supplies them already cast from its mapped view
 * array.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeChoiceEnterpriseDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * The Impl passes 0 for _localFieldCount.
   */
  public HomeChoiceEnterpriseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, RecyclerView recycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.recycler = recycler;
    this.title = title;
  }
}

/*
 * Abstract data-binding base for the personal page layout. It holds the coordinator, app bar,
 * collapsing toolbar and toolbar, a background image, a user-head view, title and name text views
 * and a RecyclerView. It declares no bindable variables. The constructor stores the nine views in
 * order and forwards the component, root and field count to ViewDataBinding.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzUserHeadView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

abstract public class FragmentPersonalBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AxzUserHeadView userHead;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvName;

  /**
   * A subclass must pass the views in this parameter order. tvTitle and tvName share a type and
   * are told apart only by position.
   */
  public FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , AppBarLayout appBar , CollapsingToolbarLayout collapsingToolbar , CoordinatorLayout coordinator , AxzUserHeadView userHead, ImageView ivBackground , RecyclerView recyclerView , Toolbar toolbar, TextView tvTitle , TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar= appBar;
    this.collapsingToolbar= collapsingToolbar;
    this.coordinator= coordinator;
    this.userHead= userHead;
    this.ivBackground= ivBackground;
    this.recyclerView= recyclerView;
    this.toolbar= toolbar;
    this.tvTitle= tvTitle;
    this.tvName= tvName;
  }

}

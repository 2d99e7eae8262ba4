/*
 * Abstract data-binding base for the manager home layout. It holds logo and scan images, two
 * ConstraintLayout containers, a RecyclerView, a SmartRefreshLayout, a title LinearLayout and its
 * TextView, plus a bindable HomeViewModel. The constructor stores the eight views and forwards the
 * rest to ViewDataBinding.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.home.models.HomeViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

abstract public class FragmentManagerHomeBinding extends ViewDataBinding {

  /**
   * setViewModel in the subclass only stores this model. executeBindings there reads nothing from
   * it, so assigning it updates no view.
   */
  @Bindable
  public HomeViewModel mViewModel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  public FragmentManagerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
                                       , ImageView ivLogo , ImageView ivScan , ConstraintLayout llContent , ConstraintLayout llTop , RecyclerView recyclerView , SmartRefreshLayout refreshLayout , LinearLayout titleLayout , TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo= ivLogo;
    this.ivScan= ivScan;
    this.llContent= llContent;
    this.llTop= llTop;
    this.recyclerView= recyclerView;
    this.refreshLayout= refreshLayout;
    this.titleLayout= titleLayout;
    this.tvTitle= tvTitle;
  }
}

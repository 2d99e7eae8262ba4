/*
 * Abstract data-binding base for the home fragment layout. It holds a background FrameLayout,
 * report and scan images, a RecyclerView and a SmartRefreshLayout. It has no bindable variables;
 * the constructor stores the five views and forwards the rest to ViewDataBinding.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

abstract public class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass relies on this parameter order when it casts its bindings array.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
                                   , FrameLayout flBg , ImageView ivReport , ImageView ivScan , RecyclerView recyclerView , SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBg= flBg;
    this.ivReport= ivReport;
    this.ivScan= ivScan;
    this.recyclerView= recyclerView;
    this.refreshLayout= refreshLayout;
  }
}

/*
 * Abstract data-binding base for a layout with a content FrameLayout and a RecyclerView. It keeps
 * both view references, has no bindable variables and forwards the remaining arguments to
 * ViewDataBinding.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class FragmentContactBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount
                                   , FrameLayout flContent , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent= flContent;

    this.recyclerView= recyclerView;
  }
}
